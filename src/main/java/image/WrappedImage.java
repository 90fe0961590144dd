/*
 * Presents a frame with an overriding size and metadata: width and height come from size and info
 * comes from metadata, rather than from the wrapped frame.
 */
package image;

import android.util.Size;

import info.ImageInfo;
import metadata.ImageMetadata;

public class WrappedImage implements FrameImage {
    private final FrameImage image;
    private final Size size;
    private final ImageMetadata metadata;

    public WrappedImage(FrameImage image, Size size, ImageMetadata metadata) {
        this.image = image;
        this.size = size;
        this.metadata = metadata;
    }

    @Override
    public int getWidth() {
        return size.getWidth();
    }

    @Override
    public int getHeight() {
        return size.getHeight();
    }

    @Override
    public ImageInfo getImageInfo() {
        return metadata.info;
    }
}
