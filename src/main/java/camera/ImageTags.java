/*
 * Empty tag holder whose shared DEFAULT instance is attached to frame info.
 */
package camera;

public class ImageTags {
    public static final ImageTags DEFAULT = new ImageTags();
}
