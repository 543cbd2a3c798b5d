/*
 * On every layout change, enlarges the touch area of one child of the peer's list container and
 * installs it as that container's TouchDelegate.
 */
package unnamed;
import kotlin.math.MathKt;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.util.TypedValue;
import android.view.TouchDelegate;
import android.view.View;

public final class TouchDelegateLayoutListener implements View.OnLayoutChangeListener {
   public final GeneralOptInFragmentPeer peer;

   public TouchDelegateLayoutListener(GeneralOptInFragmentPeer peer) {
      this.peer = peer;
   }

   @Override
   public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
      GeneralOptInFragmentPeer peer = this.peer;
      View container = peer.getListContainer();
      if (container != null) {
         View target = container.findViewById(2131428357);
         if (target != null) {
            Rect bounds = new Rect();
            target.getHitRect(bounds);
            // An empty hit rect, as for a zero-size view, skips the delegate entirely.
            if (!bounds.isEmpty()) {
               // Widen the touch area by 20dp above and below the target.
               int padding = MathKt.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0F, target.getResources().getDisplayMetrics()));
               // At a density of 2.625 the padding is 52.5 px, rounded to 53, so a 100 px tall
               // target gets a 206 px tall touch area. Left and right edges stay unchanged.
               bounds.top -= padding;
               bounds.bottom += padding;
               View delegateHost = peer.getListContainer();
               if (delegateHost != null) {
                  // setTouchDelegate replaces any earlier delegate, so after each layout pass only
                  // the latest bounds apply.
                  delegateHost.setTouchDelegate(new TouchDelegate(bounds, target));
               }
            }
         }
      }
   }
}
