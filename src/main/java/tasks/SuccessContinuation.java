/*
 * Maps a completed result to a follow-on task.
 */
package tasks;

public interface SuccessContinuation {
    Task then(Object result);
}
