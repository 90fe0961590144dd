/*
 * Holds a codec instance of its own, apart from ChannelOptions.DEFAULT.
 */
package channel;

public class KeyboardCodec {
    public static final ChannelOptions INSTANCE = new ChannelOptions();
}
