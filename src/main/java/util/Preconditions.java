/*
 * Throws IllegalStateException on a false condition and NullPointerException on a null reference,
 * each carrying the message; checkNotNull returns its argument.
 */
package util;

public class Preconditions {
    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
