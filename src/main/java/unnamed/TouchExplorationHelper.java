package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
import java.util.ArrayList;
import java.util.List;

/**
 * Accessibility for a view that draws its own parts: each part is a virtual view with an id that
 * the subclass gives (by position, with its text, bounds and actions), which screen readers can
 * explore by touch, focus and activate. Integer.MIN_VALUE means no part; -1 is the host view.
 */
public abstract class TouchExplorationHelper extends View.AccessibilityDelegate {
    public static final int INVALID_ID = Integer.MIN_VALUE;
    public static final int HOST_ID = -1;

    private final View host;
    private final AccessibilityManager manager;
    private AccessibilityNodeProvider provider;
    private int hoveredId = INVALID_ID;
    private int accessibilityFocusedId = INVALID_ID;

    protected TouchExplorationHelper(View host) {
        this.host = host;
        this.manager = (AccessibilityManager) host.getContext().getSystemService("accessibility");
    }

    protected abstract int getVirtualViewAt(float x, float y);

    protected abstract void getVisibleVirtualViews(List ids);

    protected abstract void onPopulateEventForVirtualView(int id, AccessibilityEvent event);

    protected abstract void onPopulateNodeForVirtualView(int id, AccessibilityNodeInfo node);

    protected abstract boolean onPerformActionForVirtualView(int id, int action);

    /** Moves the hovered part with a touch-exploration hover; true when the event was about a part. */
    public final boolean dispatchHover(MotionEvent event) {
        if (manager == null || !manager.isEnabled() || !manager.isTouchExplorationEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_HOVER_MOVE:
            case MotionEvent.ACTION_HOVER_ENTER: {
                int id = getVirtualViewAt(event.getX(), event.getY());
                updateHovered(id);
                return id != INVALID_ID;
            }
            case MotionEvent.ACTION_HOVER_EXIT:
                if (hoveredId != INVALID_ID) {
                    updateHovered(INVALID_ID);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    private void updateHovered(int id) {
        if (hoveredId == id) {
            return;
        }
        int previous = hoveredId;
        hoveredId = id;
        sendEventForVirtualView(id, AccessibilityEvent.TYPE_VIEW_HOVER_ENTER);
        sendEventForVirtualView(previous, AccessibilityEvent.TYPE_VIEW_HOVER_EXIT);
    }

    public final boolean sendEventForVirtualView(int id, int eventType) {
        if (id == INVALID_ID || manager == null || !manager.isEnabled()) {
            return false;
        }
        ViewParent parent = host.getParent();
        if (parent == null) {
            return false;
        }
        return parent.requestSendAccessibilityEvent(host, createEvent(id, eventType));
    }

    /** Tells accessibility services that a part (or, for -1, the whole host) changed. */
    public final void invalidateVirtualView(int id, int changeTypes) {
        if (id == INVALID_ID || manager == null || !manager.isEnabled()) {
            return;
        }
        ViewParent parent = host.getParent();
        if (parent != null) {
            AccessibilityEvent event = createEvent(id, AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
            event.setContentChangeTypes(changeTypes);
            parent.requestSendAccessibilityEvent(host, event);
        }
    }

    private AccessibilityEvent createEvent(int id, int eventType) {
        AccessibilityEvent event = new AccessibilityEvent(eventType);
        if (id == HOST_ID) {
            host.onInitializeAccessibilityEvent(event);
            return event;
        }
        event.setEnabled(true);
        event.setClassName(View.class.getName());
        onPopulateEventForVirtualView(id, event);
        event.setPackageName(host.getContext().getPackageName());
        event.setSource(host, id);
        return event;
    }

    private AccessibilityNodeInfo createNode(int id) {
        if (id == HOST_ID) {
            AccessibilityNodeInfo node = new AccessibilityNodeInfo(host);
            host.onInitializeAccessibilityNodeInfo(node);
            List<Integer> ids = new ArrayList<>();
            getVisibleVirtualViews(ids);
            for (Integer child : ids) {
                node.addChild(host, child);
            }
            return node;
        }
        AccessibilityNodeInfo node = new AccessibilityNodeInfo(host, id);
        node.setEnabled(true);
        node.setClassName(View.class.getName());
        onPopulateNodeForVirtualView(id, node);
        node.setPackageName(host.getContext().getPackageName());
        node.setParent(host);
        boolean focused = accessibilityFocusedId == id;
        node.setAccessibilityFocused(focused);
        node.addAction(focused ? AccessibilityNodeInfo.AccessibilityAction.ACTION_CLEAR_ACCESSIBILITY_FOCUS
                : AccessibilityNodeInfo.AccessibilityAction.ACTION_ACCESSIBILITY_FOCUS);
        Rect bounds = new Rect();
        node.getBoundsInParent(bounds);
        int[] location = new int[2];
        host.getLocationOnScreen(location);
        bounds.offset(location[0] - host.getScrollX(), location[1] - host.getScrollY());
        node.setBoundsInScreen(bounds);
        return node;
    }

    private boolean performAction(int id, int action, Bundle arguments) {
        if (id == HOST_ID) {
            return host.performAccessibilityAction(action, arguments);
        }
        switch (action) {
            case AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS:
                if (accessibilityFocusedId == id) {
                    return false;
                }
                if (accessibilityFocusedId != INVALID_ID) {
                    performAction(accessibilityFocusedId, AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS, null);
                }
                accessibilityFocusedId = id;
                host.invalidate();
                sendEventForVirtualView(id, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
                return true;
            case AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS:
                if (accessibilityFocusedId != id) {
                    return false;
                }
                accessibilityFocusedId = INVALID_ID;
                host.invalidate();
                sendEventForVirtualView(id, AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED);
                return true;
            default:
                return onPerformActionForVirtualView(id, action);
        }
    }

    @Override
    public AccessibilityNodeProvider getAccessibilityNodeProvider(View view) {
        if (provider == null) {
            provider = new AccessibilityNodeProvider() {
                @Override
                public AccessibilityNodeInfo createAccessibilityNodeInfo(int id) {
                    return createNode(id);
                }

                @Override
                public boolean performAction(int id, int action, Bundle arguments) {
                    return TouchExplorationHelper.this.performAction(id, action, arguments);
                }
            };
        }
        return provider;
    }
}
