/*
 * Describes a captured frame by a tag, a tag set and a timestamp; only the timestamp has a getter.
 */
package info;

import camera.ImageTags;

public class ImageInfo {
    private final Object tag;
    private final ImageTags tags;
    private final long timestamp;

    public ImageInfo(Object tag, ImageTags tags, long timestamp) {
        this.tag = tag;
        this.tags = tags;
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
