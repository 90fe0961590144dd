/*
 * Holds the event sender that accessibility messages are dispatched through.
 */
package io.flutter.view;

public class AccessibilityBridge {
    public EventSender sender;
}
