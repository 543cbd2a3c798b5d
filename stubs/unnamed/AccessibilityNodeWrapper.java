// Stand-in for androidx.core's AccessibilityNodeInfoCompat (the app's renamed copy): wraps a node info and hands calls on to it.
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityNodeWrapper {
  public final AccessibilityNodeInfo info;

  public AccessibilityNodeWrapper(AccessibilityNodeInfo info) {
    this.info = info;
  }

  public void setClassName(CharSequence className) {
    info.setClassName(className);
  }

  public void setCheckable(boolean checkable) {
    info.setCheckable(checkable);
  }
}
