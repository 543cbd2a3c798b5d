// Stand-in for androidx.recyclerview.widget.RecyclerView.OnItemTouchListener, under the name the code gives it: sees a
// list's touches before the list does, and takes over the gesture when it intercepts one.
package unnamed;

import android.view.MotionEvent;

public interface ScrollDecoration {
  /** True to take the gesture: its later events then go to onTouchEvent instead of the list. */
  boolean onInterceptTouchEvent(MotionEvent event);

  /** A child asked the list not to intercept touches. */
  void onRequestDisallowIntercept();

  /** An event of a gesture this listener intercepted. */
  void onTouchEvent(MotionEvent event);
}
