/*
 * A string-to-integer HashMap built with a chosen initial capacity.
 */
package collection;

import java.util.HashMap;

public class SmallMap extends HashMap<String, Integer> {
    public SmallMap(int capacity) {
        super(capacity);
    }
}
