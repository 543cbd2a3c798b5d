/*
 * On each scroll, decides whether the FastScroller shows its vertical and horizontal bars and, for
 * each bar shown, its thumb size and centre, then updates the scroller's state. Offsets come from
 * the RecyclerView passed in, but ranges come from the scroller's own recyclerView, and all
 * results are written straight into the scroller's fields.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

final class FastScrollerScrollListener extends ReactionHelper {
    final FastScroller scroller;

    public FastScrollerScrollListener(FastScroller fastScroller) {
        this.scroller = fastScroller;
    }

    @Override // unnamed.ReactionHelper
    public final void onScrolled(RecyclerView recyclerView) {
        int computeHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset();
        int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
        FastScroller fastScroller = this.scroller;
        int computeVerticalScrollRange = fastScroller.recyclerView.computeVerticalScrollRange();
        int viewHeight = fastScroller.viewHeight;
        // A bar shows only when the content range exceeds the view size and the view is at least
        // scrollbarMargin long.
        fastScroller.verticalVisible = computeVerticalScrollRange - viewHeight > 0 && viewHeight >= fastScroller.scrollbarMargin;
        int computeHorizontalScrollRange = fastScroller.recyclerView.computeHorizontalScrollRange();
        int viewWidth = fastScroller.viewWidth;
        fastScroller.horizontalVisible = computeHorizontalScrollRange - viewWidth > 0 && viewWidth >= fastScroller.scrollbarMargin;
        if (!fastScroller.verticalVisible && !fastScroller.horizontalVisible) {
            if (fastScroller.state != 0) {
                fastScroller.setState(0);
            }
        } else {
            if (fastScroller.verticalVisible) {
                // This is the thumb's centre: with range 2000, height 500 and offset 0, the centre
                // is 250*500/2000 = 62 and the height 500*500/2000 = 125, so the thumb spans about
                // 0 to 125.
                fastScroller.verticalThumbPosition = (int) (((computeVerticalScrollOffset + (viewHeight / 2.0f)) * viewHeight) / computeVerticalScrollRange);
                fastScroller.verticalThumbHeight = Math.min(viewHeight, (viewHeight * viewHeight) / computeVerticalScrollRange);
            }
            if (fastScroller.horizontalVisible) {
                fastScroller.horizontalThumbPosition = (int) (((computeHorizontalScrollOffset + (viewWidth / 2.0f)) * viewWidth) / computeHorizontalScrollRange);
                fastScroller.horizontalThumbWidth = Math.min(viewWidth, (viewWidth * viewWidth) / computeHorizontalScrollRange);
            }
            int state = fastScroller.state;
            // Only states 0 and 1 become 1; any other state is left as it is by scrolling.
            if (state == 0 || state == 1) {
                fastScroller.setState(1);
            }
        }
    }
}
