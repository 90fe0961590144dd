/*
 * Holds the accessibility bridge, which may be set after construction.
 */
package io.sentry;

import io.flutter.view.AccessibilityBridge;

public class AccessibilityChannel {
    public AccessibilityBridge bridge;
}
