/*
 * Has no members; tests pass one to the delegate that combines tasks.
 */
package combine;

public class TaskCombiner {
}
