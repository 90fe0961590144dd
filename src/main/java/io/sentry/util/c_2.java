/*
 * Holds one BoundedStore in field a, fixed when constructed.
 */
package io.sentry.util;

import cache.BoundedStore;

public class c_2 {
    public final BoundedStore a;

    public c_2(BoundedStore a) {
        this.a = a;
    }
}
