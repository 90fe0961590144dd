package cache;

import java.util.ArrayDeque;

public class BoundedStore extends ArrayDeque<Object> {
    private final int max;

    public BoundedStore(int max) {
        this.max = max;
    }

    // add, offer and addAll come through here; past max the oldest item goes.
    @Override
    public void addLast(Object item) {
        if (size() >= max) {
            pollFirst();
        }
        super.addLast(item);
    }
}
