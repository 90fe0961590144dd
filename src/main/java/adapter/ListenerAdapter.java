/*
 * Adapts an image-available listener: each callback is passed to the wrapped listener with the
 * stored delegate as the source, and the constructor's kind is kept as a public value.
 */
package adapter;

import app.bridge.MultiTypeDelegate;
import camera.ImageAvailableListener;
import camera.ImageSource;

// The frame comes through the delegate, so the delegate is the source.
public class ListenerAdapter implements ImageAvailableListener {
    public final int kind;
    private final MultiTypeDelegate source;
    private final ImageAvailableListener listener;

    public ListenerAdapter(int kind, MultiTypeDelegate source, ImageAvailableListener listener) {
        this.kind = kind;
        this.source = source;
        this.listener = listener;
    }

    @Override
    public void onImageAvailable(ImageSource reader) {
        listener.onImageAvailable(source);
    }
}
