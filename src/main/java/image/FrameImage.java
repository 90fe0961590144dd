/*
 * A single frame exposing its width, height and capture info.
 */
package image;

import info.ImageInfo;

public interface FrameImage {
    int getWidth();

    int getHeight();

    ImageInfo getImageInfo();
}
