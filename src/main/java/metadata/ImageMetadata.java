/*
 * Carries the frame info that a wrapped image reports.
 */
package metadata;

import info.ImageInfo;

public class ImageMetadata {
    public final ImageInfo info;

    public ImageMetadata(ImageInfo info) {
        this.info = info;
    }
}
