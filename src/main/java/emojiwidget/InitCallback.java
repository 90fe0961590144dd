/*
 * Memberless type held by the emoji loader and watcher as a callback.
 */
package emojiwidget;

public class InitCallback {
}
