/*
 * Scrolls the landing screen's tip list to its last card once a UI future succeeds; the failure
 * and pending callbacks do nothing. On success it logs the call and stops when the view model's
 * companion tips list is empty. Otherwise it finds the recycler layout in the fragment's view and
 * starts a smooth scroll toward the last adapter position.
 */
package unnamed;

import com.google.android.apps.restore.onboarding.setupcompanion.landing.LandingViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.setupdesign.GlifRecyclerLayout;

import java.util.List;
import java.util.Objects;

public final class ScrollToBottomCallback implements UiFutureCallback<Void, Void> {
   final LandingPeer peer;

   public ScrollToBottomCallback(LandingPeer owner) {
      this.peer = owner;
   }

   @Override
   public void onFailure(Object first, Throwable error) {
      Void value = (Void) first;
   }

   @Override
   public void onPending(Object first) {}

   @Override
   public void onSuccess(Object first, Object second) {
      Void firstValue = (Void) first;
      Void secondValue = (Void) second;
      Logger logger = LandingPeer.logger;
      ((LogBuilder) logger.atInfo()
            .withLogSite("com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingV2FragmentPeer",
                  "smoothScrollToBottom", 800, "LandingV2FragmentPeer.kt")).log("smoothScrollToBottom");
      LandingPeer owner = this.peer;
      // The tips value is cast and checked directly, so it must be non-null whenever this callback
      // runs.
      if (((List) owner.getLandingViewModel().getCompanionTips().getValue()).isEmpty()) {
         ((LogBuilder) logger.atInfo()
               .withLogSite("com/google/android/apps/restore/onboarding/setupcompanion/landing/LandingV2FragmentPeer",
                     "smoothScrollToBottom", 802, "LandingV2FragmentPeer.kt")).log("No tip cards to scroll to");
      } else {
         GlifRecyclerLayout layout = (GlifRecyclerLayout) owner.fragment.requireView().findViewById(2131428063);
         // The layout, recycler view, adapter and layout manager are each null-checked in turn,
         // and a missing one ends the callback without a log.
         if (layout != null) {
            RecyclerView view = layout.R();
            if (view != null) {
               RecyclerView.Adapter adapter = view.k;
               if (adapter != null) {
                  RecyclerView.LayoutManager layoutManager = view.l;
                  if (layoutManager != null) {
                     // The target is one less than the adapter's a(). For example, 4 gives
                     // position 3, while 0 gives -1 and no scroll starts, even when the tips list
                     // was non-empty.
                     int lastPosition = adapter.a() - 1;
                     if (lastPosition >= 0) {
                        SmoothScrollerBase scroller = new TopSmoothScroller(Objects.requireNonNull(view.getContext()));
                        scroller.a = lastPosition;
                        layoutManager.ba(scroller);
                     }
                  }
               }
            }
         }
      }
   }
}
