/*
 * Abstracts a frame reader: frames arrive on its surface, a listener hears of them on an executor,
 * and they are acquired next or latest.
 */
package camera;

import android.view.Surface;

import image.FrameImage;

import java.util.concurrent.Executor;

public interface ImageSource {
    void close();

    void setImageListener(ImageAvailableListener listener, Executor executor);

    Surface getSurface();

    int getWidth();

    int getHeight();

    int getImageFormat();

    int getMaxImages();

    void clearImageListener();

    FrameImage acquireNextImage();

    FrameImage acquireLatestImage();
}
