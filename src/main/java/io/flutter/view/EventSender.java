/*
 * Builds accessibility events whose source is a virtual node inside one view and hands them to
 * that view's parent, which passes them up for sending.
 */
package io.flutter.view;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public class EventSender {
    public final View view;

    public EventSender(View view) {
        this.view = view;
    }

    public AccessibilityEvent obtainEvent(int virtualViewId, int eventType) {
        AccessibilityEvent event = new AccessibilityEvent(eventType);
        event.setPackageName(view.getContext().getPackageName());
        event.setSource(view, virtualViewId);
        return event;
    }

    public void sendEvent(AccessibilityEvent event) {
        // The view has to be attached: getParent returns null otherwise and this call throws.
        view.getParent().requestSendAccessibilityEvent(view, event);
    }

    public void sendEvent(int virtualViewId, int eventType) {
        sendEvent(obtainEvent(virtualViewId, eventType));
    }
}
