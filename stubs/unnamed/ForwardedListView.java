// Stand-in for androidx.appcompat.widget.DropDownListView under the name the touch-forwarding listener
// (ViewForwardingListener) gives it: a popup's list that takes the touch events forwarded to it from the view
// the gesture started on; the item under the pointer shows pressed, and lifting the pointer on it clicks it.
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

public class ForwardedListView extends ListView {
  private View pressedChild;

  public ForwardedListView(Context context) {
    super(context);
  }

  /**
   * Handles one forwarded event (in this list's coordinates) of the pointer activePointerId; true while the list
   * takes the gesture.
   */
  public boolean onForwardedEvent(MotionEvent event, int activePointerId) {
    boolean handled = true;
    boolean clearPressed = false;
    int action = event.getActionMasked();
    switch (action) {
      case MotionEvent.ACTION_CANCEL:
        handled = false;
        break;
      case MotionEvent.ACTION_UP:
        handled = false;
        // fall through
      case MotionEvent.ACTION_MOVE: {
        int index = event.findPointerIndex(activePointerId);
        if (index < 0) {
          handled = false;
          break;
        }
        int position = pointToPosition((int) event.getX(index), (int) event.getY(index));
        if (position == INVALID_POSITION) {
          clearPressed = true;
          break;
        }
        View child = getChildAt(position - getFirstVisiblePosition());
        setPressedChild(child);
        handled = true;
        if (action == MotionEvent.ACTION_UP && child != null) {
          performItemClick(child, position, getItemIdAtPosition(position));
        }
        break;
      }
      default:
        break;
    }
    if (!handled || clearPressed) {
      setPressedChild(null);
    }
    return handled;
  }

  private void setPressedChild(View child) {
    if (pressedChild != null && pressedChild != child) {
      pressedChild.setPressed(false);
    }
    pressedChild = child;
    if (child != null) {
      child.setPressed(true);
    }
  }
}
