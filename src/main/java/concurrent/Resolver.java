/*
 * Binds a completer to a pending result and returns an Object.
 */
package concurrent;

public interface Resolver {
    Object attachCompleter(Completer completer);
}
