/*
 * Looks up a key's pointer type, falling back to the arrow type only when the map lacks the key.
 */
package io.sentry.android.core.internal.util;

import android.view.PointerIcon;

import java.util.Map;

public class CursorTypes {
    public static Object typeOf(Map<?, ?> map, Object key) {
        return map.containsKey(key) ? map.get(key) : PointerIcon.TYPE_ARROW;
    }
}
