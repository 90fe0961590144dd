/*
 * Holds the completer that a resolver attaches to it.
 */
package future;

import concurrent.Completer;

public class ListFuture {
    public Completer completer;
}
