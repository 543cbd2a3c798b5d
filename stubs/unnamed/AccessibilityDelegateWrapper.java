// Stand-in for androidx.core's AccessibilityDelegateCompat (the app's renamed copy): the default behaviour of each callback is the platform's View.AccessibilityDelegate.
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeProvider;

public class AccessibilityDelegateWrapper {
  private static final View.AccessibilityDelegate DEFAULT = new View.AccessibilityDelegate();

  public AccessibilityNodeProvider getAccessibilityNodeProvider(View host) {
    return DEFAULT.getAccessibilityNodeProvider(host);
  }

  public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
    DEFAULT.onPopulateAccessibilityEvent(host, event);
  }

  public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeWrapper info) {
    DEFAULT.onInitializeAccessibilityNodeInfo(host, info.info);
  }

  public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
    DEFAULT.onInitializeAccessibilityEvent(host, event);
  }

  public void sendAccessibilityEvent(View host, int eventType) {
    DEFAULT.sendAccessibilityEvent(host, eventType);
  }

  public void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event) {
    DEFAULT.sendAccessibilityEventUnchecked(host, event);
  }

  public boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
    return DEFAULT.dispatchPopulateAccessibilityEvent(host, event);
  }

  public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
    return DEFAULT.onRequestSendAccessibilityEvent(host, child, event);
  }

  public boolean performAccessibilityAction(View host, int action, Bundle args) {
    return DEFAULT.performAccessibilityAction(host, action, args);
  }
}
