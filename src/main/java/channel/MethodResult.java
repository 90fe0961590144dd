/*
 * Answers a call with a value, an error (details first) or not-implemented.
 */
package channel;

public interface MethodResult {
    void success(Object result);

    void error(Object details, String code, String message);

    void notImplemented();
}
