package io.sentry.android.core.internal.util;

import java.util.Map;

public class CursorTypes {
    // 1000 is PointerIcon.TYPE_ARROW, the table's "basic".
    public static Object typeOf(Map<?, ?> map, Object key) {
        return map.containsKey(key) ? map.get(key) : 1000;
    }
}
