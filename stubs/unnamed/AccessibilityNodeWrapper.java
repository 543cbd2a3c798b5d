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
  public void setChecked(boolean checked) {
    info.setChecked(checked);
  }

  public void setClickable(boolean clickable) {
    info.setClickable(clickable);
  }

  public void setEnabled(boolean enabled) {
    info.setEnabled(enabled);
  }

  public void addAction(NodeAction action) {
    info.addAction(action.action);
  }

  /**
   * Sets the node's collection info: a platform CollectionInfo, or the app's CollectionInfoCompat copy
   * (ProxyHolder.obtainCollectionInfo), which keeps the platform info in its public target field.
   */
  public void setCollectionInfo(Object collectionInfo) {
    Object platformInfo = collectionInfo;
    if (collectionInfo != null && !(collectionInfo instanceof AccessibilityNodeInfo.CollectionInfo)) {
      try {
        platformInfo = collectionInfo.getClass().getField("target").get(collectionInfo);
      } catch (ReflectiveOperationException e) {
        throw new IllegalArgumentException("Not a collection info: " + collectionInfo, e);
      }
    }
    info.setCollectionInfo((AccessibilityNodeInfo.CollectionInfo) platformInfo);
  }
}
