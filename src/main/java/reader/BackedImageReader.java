/*
 * Adapts an Android ImageReader to ImageSource: most methods delegate directly, and acquired
 * images come back as FrameImage views exposing their size and capture timestamp.
 */
package reader;

import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import camera.ImageAvailableListener;
import camera.ImageSource;
import camera.ImageTags;
import image.FrameImage;
import info.ImageInfo;

import java.util.concurrent.Executor;

public class BackedImageReader implements ImageSource {
    private final ImageReader reader;

    public BackedImageReader(ImageReader reader) {
        this.reader = reader;
    }

    @Override
    public void close() {
        reader.close();
    }

    // The reader calls back on the main looper; the listener runs on executor.
    @Override
    public void setImageListener(ImageAvailableListener listener, Executor executor) {
        // The listener gets this adapter, not the raw ImageReader, and a second call replaces the
        // earlier callback.
        reader.setOnImageAvailableListener(
                imageReader -> executor.execute(() -> listener.onImageAvailable(this)),
                new Handler(Looper.getMainLooper()));
    }

    @Override
    public Surface getSurface() {
        return reader.getSurface();
    }

    @Override
    public int getWidth() {
        return reader.getWidth();
    }

    @Override
    public int getHeight() {
        return reader.getHeight();
    }

    @Override
    public int getImageFormat() {
        return reader.getImageFormat();
    }

    @Override
    public int getMaxImages() {
        return reader.getMaxImages();
    }

    @Override
    public void clearImageListener() {
        // Null for both arguments detaches the reader's callback.
        reader.setOnImageAvailableListener(null, null);
    }

    @Override
    public FrameImage acquireNextImage() {
        // Takes the oldest queued image, or null when none is waiting.
        return frame(reader.acquireNextImage());
    }

    @Override
    public FrameImage acquireLatestImage() {
        // Discards older queued images and returns the newest, or null when none is waiting.
        return frame(reader.acquireLatestImage());
    }

    /**
     * Null stays null. The timestamp is copied once, but width and height are read from the image
     * at each call, so the image has to remain open while the frame is used.
     */
    private static FrameImage frame(Image image) {
        if (image == null) {
            return null;
        }
        ImageInfo info = new ImageInfo(null, ImageTags.DEFAULT, image.getTimestamp());
        return new FrameImage() {
            @Override
            public int getWidth() {
                return image.getWidth();
            }

            @Override
            public int getHeight() {
                return image.getHeight();
            }

            @Override
            public ImageInfo getImageInfo() {
                return info;
            }
        };
    }
}
