// Stand-in for androidx.core's AccessibilityNodeInfoCompat.AccessibilityActionCompat (the app's renamed copy):
// an accessibility action that a node offers; CLICK is the platform's click action.
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class NodeAction {
  public static final NodeAction CLICK = new NodeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);

  public final AccessibilityNodeInfo.AccessibilityAction action;

  public NodeAction(AccessibilityNodeInfo.AccessibilityAction action) {
    this.action = action;
  }
}
