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
  /** The checked state as API 36 takes it (1 checked, 0 not); older levels have only the boolean. */
  public void setChecked(int state) {
    try {
      AccessibilityNodeInfo.class.getMethod("setChecked", int.class).invoke(info, state);
    } catch (ReflectiveOperationException e) {
      info.setChecked(state == 1);
    }
  }
}
