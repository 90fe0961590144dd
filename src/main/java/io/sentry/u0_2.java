/*
 * Stateless type with one shared instance in Q.
 */
package io.sentry;

public class u0_2 {
    public static final u0_2 Q = new u0_2();
}
