package io.flutter.view;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public class p_2 {
    public final View a;

    public p_2(View a) {
        this.a = a;
    }

    public AccessibilityEvent d(int virtualViewId, int eventType) {
        AccessibilityEvent event = new AccessibilityEvent(eventType);
        event.setPackageName(a.getContext().getPackageName());
        event.setSource(a, virtualViewId);
        return event;
    }

    public void h(AccessibilityEvent event) {
        a.getParent().requestSendAccessibilityEvent(a, event);
    }

    public void g(int virtualViewId, int eventType) {
        h(d(virtualViewId, eventType));
    }
}
