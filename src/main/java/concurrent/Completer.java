/*
 * Memberless type; tests compare its instances only by identity.
 */
package concurrent;

public class Completer {
}
