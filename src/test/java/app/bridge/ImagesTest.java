/*
 * Checks MultiTypeDelegate as a wrapper around an Android ImageReader and as the text form of a
 * wrapped ResultValue. drawFrame posts one canvas frame to a surface and then idles the main
 * looper, so the listener has run before the next assertion. The image test goes through size
 * queries, listener delivery, acquiring the latest and next frames, clearing the listener and
 * closing, in that order.
 */
package app.bridge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.*;
import android.media.ImageReader;
import android.os.Looper;
import android.view.Surface;

import camera.*;
import image.*;
import reader.BackedImageReader;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImagesTest {
    /**
     * Idling the looper after posting lets queued frame callbacks run; the listener's executor is
     * Runnable::run, so it reports at once.
     */
    private static void drawFrame(Surface surface) {
        Canvas canvas = surface.lockCanvas(null);
        canvas.drawColor(Color.RED);
        surface.unlockCanvasAndPost(canvas);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void imageReaderHandsFramesThroughTheDelegate() {
        ImageReader reader = ImageReader.newInstance(4, 3, PixelFormat.RGBA_8888, 2);
        MultiTypeDelegate source = new MultiTypeDelegate(2, new BackedImageReader(reader));
        assertEquals(List.of(4, 3, PixelFormat.RGBA_8888, 2),
                List.of(source.getWidth(), source.getHeight(), source.getImageFormat(), source.getMaxImages()));
        assertEquals(reader.getSurface(), source.getSurface());
        // No frame has been drawn yet, so there is nothing to acquire.
        assertNull(source.acquireLatestImage());

        List<ImageSource> sources = new ArrayList<>();
        source.setImageListener(sources::add, Runnable::run);
        drawFrame(source.getSurface());
        assertEquals(List.of(source), sources);
        FrameImage image = source.acquireLatestImage();
        assertEquals(WrappedImage.class, image.getClass());
        // The first posted frame is expected to carry timestamp 1 and the second, drawn after the
        // listener is cleared, timestamp 2.
        assertEquals(List.of(4, 3, 1L), List.of(image.getWidth(), image.getHeight(), image.getImageInfo().getTimestamp()));
        // The only frame was taken by acquireLatestImage, so the queue is empty.
        assertNull(source.acquireNextImage());

        source.clearImageListener();
        drawFrame(source.getSurface());
        // With the listener cleared the frame is still queued but no longer reported.
        assertEquals(1, sources.size());
        assertEquals(2L, source.acquireNextImage().getImageInfo().getTimestamp());
        source.close();
        assertThrows(IllegalStateException.class, source::acquireNextImage);
    }

    @Test
    public void resultTextShowsTheValue() {
        assertEquals("[Result: <Value: 42>]", new MultiTypeDelegate(3, new ResultValue(42)).toString());
    }
}
