/*
 * Holds one u0_2 instance in field a, fixed when constructed.
 */
package io.sentry.android.core;

import io.sentry.u0_2;

public class G_2 {
    public final u0_2 a;

    public G_2(u0_2 a) {
        this.a = a;
    }
}
