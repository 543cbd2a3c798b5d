/*
 * Draws fast-scroll thumbs and tracks over a RecyclerView and turns thumb drags into scrollBy
 * calls. The constructor registers the scroller as item decoration, item touch listener and scroll
 * listener. draw paints the bars, and the touch methods pick a thumb and feed drag deltas through
 * interpolate. setState moves between hidden (0), visible (1) and dragging (2), starting the show
 * animation and posting a delayed hideRunnable. The size fields, thumb positions and state fields
 * are shared across these paths.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import android.view.MotionEvent;

public final class FastScroller extends ReactionHelper implements ScrollDecoration {
    private static final int[] PRESSED_STATE_SET;
    private static final int[] EMPTY_STATE_SET;
    int verticalThumbHeight;
    /**
     * Centre of the vertical thumb along y. draw and the hit test both extend half the thumb
     * height on each side of it.
     */
    int verticalThumbPosition;
    /**
     * Last y used by a vertical drag. Each move scrolls by the distance from this value and then
     * overwrites it, so scrolling follows small steps rather than the total from the first touch.
     */
    float touchDownPosition;
    int horizontalThumbWidth;
    int horizontalThumbPosition;
    /**
     * Horizontal counterpart of touchDownPosition, measured along x.
     */
    float touchDownOffset;
    /**
     * Starting at 0 makes the first draw see a size mismatch, so that frame records the real size
     * and calls setState(0) instead of drawing.
     */
    public int viewWidth = 0;
    public int viewHeight = 0;
    public boolean verticalVisible = false;
    public boolean horizontalVisible = false;
    /**
     * 0 draws nothing new, 1 shows the bars and schedules a hide, and 2 means a thumb is being
     * dragged and all touches are intercepted.
     */
    public int state = 0;
    /**
     * 1 for a horizontal drag, 2 for a vertical drag and 0 when no drag is active. Each move event
     * reads it.
     */
    private int dragState = 0;
    /**
     * Scratch arrays, rewritten on every move with the touchable span [slop, length - slop] before
     * being passed to interpolate.
     */
    private final int[] verticalRange = new int[2];
    private final int[] horizontalRange = new int[2];
    public final ValueAnimator showHideAnimator = ValueAnimator.ofFloat(new float[]{0.0F, 1.0F});
    /**
     * show starts the animator only from 0 or 3 and cancels it first when the value is 3. Any
     * other value makes show do nothing.
     */
    public int animationState = 0;
    /**
     * scheduleHide posts this on the RecyclerView and cancelHide removes it, so the RecyclerView's
     * message queue holds the pending hide.
     */
    private final Runnable hideRunnable = new ViewHost(this, 9, null);
    private final ReactionHelper scrollListener = new FastScrollerScrollListener(this);
    public final StateListDrawable verticalThumb;
    public final Drawable verticalTrack;
    private final StateListDrawable horizontalThumb;
    private final Drawable horizontalTrack;
    private final int verticalThumbWidth;
    private final int verticalTrackWidth;
    private final int horizontalThumbHeight;
    private final int horizontalTrackHeight;
    public final int scrollbarMargin;
    private final int scrollbarTouchSlop;
    public RecyclerView recyclerView;

    public FastScroller(RecyclerView r, StateListDrawable verticalThumb, Drawable verticalTrack, StateListDrawable horizontalThumb, Drawable horizontalTrack, int defaultWidth, int scrollbarMargin, int scrollbarTouchSlop) {
        this.verticalThumb = verticalThumb;
        this.verticalTrack = verticalTrack;
        this.horizontalThumb = horizontalThumb;
        this.horizontalTrack = horizontalTrack;
        // Each size is the larger of the drawable's intrinsic width and defaultWidth, so intrinsic
        // 8 with default 12 gives 12.
        this.verticalThumbWidth = Math.max(defaultWidth, verticalThumb.getIntrinsicWidth());
        this.verticalTrackWidth = Math.max(defaultWidth, verticalTrack.getIntrinsicWidth());
        this.horizontalThumbHeight = Math.max(defaultWidth, horizontalThumb.getIntrinsicWidth());
        this.horizontalTrackHeight = Math.max(defaultWidth, horizontalTrack.getIntrinsicWidth());
        this.scrollbarMargin = scrollbarMargin;
        this.scrollbarTouchSlop = scrollbarTouchSlop;
        verticalThumb.setAlpha(255);
        verticalTrack.setAlpha(255);
        this.showHideAnimator.addListener(new FastScrollerAnimatorListener(this));
        this.showHideAnimator.addUpdateListener(new FastScrollerUpdateListener(this, 1));
        RecyclerView previous = this.recyclerView;
        if(previous != r) {
            if(previous != null) {
                previous.removeItemDecoration(this);
                RecyclerView current = this.recyclerView;
                current.mOnItemTouchListeners.remove(this);
                if(current.mInterceptingOnItemTouchListener == this) {
                    current.mInterceptingOnItemTouchListener = null;
                }

                this.recyclerView.removeOnScrollListener(this.scrollListener);
                this.cancelHide();
            }

            // Attaches to r as item decoration (for draw), as item touch listener (for the
            // intercept and touch methods) and as scroll listener. A null r attaches nothing.
            this.recyclerView = r;
            if(r != null) {
                r.addItemDecoration(this);
                this.recyclerView.mOnItemTouchListeners.add(this);
                this.recyclerView.addOnScrollListener(this.scrollListener);
            }
        }

    }

    private final void cancelHide() {
        this.recyclerView.removeCallbacks(this.hideRunnable);
    }

    private final boolean isLayoutRtl() {
        return this.recyclerView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    // Turns a thumb drag into a scroll delta; 0 when the new offset would leave the scrollable range.
    private static final int interpolate(float oldPosition, float newPosition, int[] dragRange, int scrollRange, int scrollOffset, int viewLength) {
        // Example: a drag range of 10 to 1010 gives 1000, and scrollRange 5000 with viewLength
        // 1000 gives 4000 scrollable. A 50 px move then gives 50 / 1000 * 4000 = 200. From offset
        // 3900 the new offset 4100 is not below 4000, so the result is 0.
        int rangeLength = dragRange[1] - dragRange[0];
        if(rangeLength == 0) {
            return 0;
        } else {
            int scrollableLength = scrollRange - viewLength;
            int scrollDelta = (int)((newPosition - oldPosition) / (float)rangeLength * (float)scrollableLength);
            int newOffset = scrollOffset + scrollDelta;
            return newOffset < scrollableLength && newOffset >= 0?scrollDelta:0;
        }
    }

    public final void invalidate() {
        this.recyclerView.invalidate();
    }

    final void setState(int newState) {
        // Entering a drag marks the vertical thumb pressed and cancels any pending hide, so the
        // bars stay visible while dragging.
        if(newState == 2 && this.state != 2) {
            this.verticalThumb.setState(PRESSED_STATE_SET);
            this.cancelHide();
        }

        // Entering state 0 only redraws. Any other state starts the show animation.
        if(newState == 0) {
            this.invalidate();
        } else {
            this.show();
        }

        // This compares against the old state, so it must run before the assignment below. Leaving
        // a drag hides after 1200 ms, while entering 1 from 0 or 1 hides after 1500 ms. A finger
        // lifted after a drag calls setState(1) and takes the 1200 ms branch.
        if(this.state == 2 && newState != 2) {
            this.verticalThumb.setState(EMPTY_STATE_SET);
            this.scheduleHide(1200);
        } else if(newState == 1) {
            this.scheduleHide(1500);
        }

        this.state = newState;
    }

    private final void scheduleHide(int delayMillis) {
        // Cancelling first leaves at most one pending hide, so each new delay replaces the old
        // one.
        this.cancelHide();
        this.recyclerView.postDelayed(this.hideRunnable, (long)delayMillis);
    }

    public final void show() {
        int currentAnimationState = this.animationState;
        if(currentAnimationState != 0) {
            if(currentAnimationState != 3) {
                return;
            }

            this.showHideAnimator.cancel();
        }

        this.animationState = 1;
        ValueAnimator animator = this.showHideAnimator;
        // Animating from the current value instead of 0 lets a show that interrupts a hide
        // continue from the partly faded point, over 500 ms with no start delay.
        float currentValue = ((Float)animator.getAnimatedValue()).floatValue();
        float[] values = {currentValue, 1.0F};
        animator.setFloatValues(values);
        animator.setDuration(500L);
        animator.setStartDelay(0L);
        animator.start();
    }

    final boolean isPointOnHorizontalThumb(float x, float y) {
        // The horizontal thumb is hit when y lies in the bottom band of thumb height and x lies
        // within half the width of the centre. Centre 300 with width 100 accepts x from 250 to
        // 350.
        if(y >= (float)(this.viewHeight - this.horizontalThumbHeight)) {
            int center = this.horizontalThumbPosition;
            int halfWidth = this.horizontalThumbWidth / 2;
            if(x >= (float)(center - halfWidth) && x <= (float)(center + halfWidth)) {
                return true;
            }
        }

        return false;
    }

    final boolean isPointOnVerticalThumb(float x, float y) {
        // The vertical bar sits at the left edge in RTL and at the right edge otherwise, so the x
        // band flips with the layout direction before the y test around the centre.
        boolean rtl = this.isLayoutRtl();
        boolean result = true;
        boolean xInRange;
        if(rtl) {
            if(x <= (float)this.verticalThumbWidth) {
                xInRange = true;
            } else {
                xInRange = false;
            }
        } else if(x >= (float)(this.viewWidth - this.verticalThumbWidth)) {
            xInRange = true;
        } else {
            xInRange = false;
        }

        if(xInRange) {
            int yCenter = this.verticalThumbPosition;
            int yEdge = this.verticalThumbHeight / 2;
            if(y >= (float)(yCenter - yEdge) && y <= (float)(yCenter + yEdge)) {
                return result;
            }
        }

        result = false;
        return result;
    }

    @Override
    public final void draw(Canvas canvas) {
        // Drawing happens only while the recorded size still matches the view. A change goes to
        // the else branch, which skips this frame.
        if(this.viewWidth == this.recyclerView.getWidth() && this.viewHeight == this.recyclerView.getHeight()) {
            // animationState 0 means fully hidden, so nothing is drawn.
            if(this.animationState != 0) {
                int offset;
                int thumbStart;
                if(this.verticalVisible) {
                    offset = this.viewWidth - this.verticalThumbWidth;
                    // The thumb position is its centre, so its top edge is the position minus half
                    // the height. Bounds stay at the origin and the canvas is moved instead.
                    thumbStart = this.verticalThumbPosition - this.verticalThumbHeight / 2;
                    this.verticalThumb.setBounds(0, 0, this.verticalThumbWidth, this.verticalThumbHeight);
                    this.verticalTrack.setBounds(0, 0, this.verticalTrackWidth, this.viewHeight);
                    // In RTL the track stays at x = 0, and the thumb is drawn mirrored by
                    // translating by its width and then scaling x by -1. The second scale undoes
                    // the mirror.
                    if(this.isLayoutRtl()) {
                        this.verticalTrack.draw(canvas);
                        canvas.translate((float)this.verticalThumbWidth, (float)thumbStart);
                        canvas.scale(-1.0F, 1.0F);
                        this.verticalThumb.draw(canvas);
                        canvas.scale(-1.0F, 1.0F);
                        canvas.translate((float)(-this.verticalThumbWidth), (float)(-thumbStart));
                    } else {
                        canvas.translate((float)offset, 0.0F);
                        this.verticalTrack.draw(canvas);
                        canvas.translate(0.0F, (float)thumbStart);
                        this.verticalThumb.draw(canvas);
                        // Each translate is undone, so the canvas is back at its starting origin
                        // before the horizontal bar is drawn.
                        canvas.translate((float)(-offset), (float)(-thumbStart));
                    }
                }

                if(this.horizontalVisible) {
                    // The horizontal bar sits at the bottom, and its track spans the full view
                    // width.
                    offset = this.viewHeight - this.horizontalThumbHeight;
                    thumbStart = this.horizontalThumbPosition - this.horizontalThumbWidth / 2;
                    this.horizontalThumb.setBounds(0, 0, this.horizontalThumbWidth, this.horizontalThumbHeight);
                    this.horizontalTrack.setBounds(0, 0, this.viewWidth, this.horizontalTrackHeight);
                    canvas.translate(0.0F, (float)offset);
                    this.horizontalTrack.draw(canvas);
                    canvas.translate((float)thumbStart, 0.0F);
                    this.horizontalThumb.draw(canvas);
                    canvas.translate((float)(-thumbStart), (float)(-offset));
                }

            }
        } else {
            // The new size is recorded and the state is reset to 0, so the next draw with an
            // unchanged size paints normally.
            this.viewWidth = this.recyclerView.getWidth();
            this.viewHeight = this.recyclerView.getHeight();
            this.setState(0);
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Only a press on a thumb while visible (state 1) starts an intercept. State 2 intercepts
        // everything, and state 0 intercepts nothing.
        int currentState = this.state;
        if(currentState == 1) {
            boolean onVertical = this.isPointOnVerticalThumb(motionEvent.getX(), motionEvent.getY());
            boolean onHorizontal = this.isPointOnHorizontalThumb(motionEvent.getX(), motionEvent.getY());
            // Both hit tests run before the action check, but any action other than ACTION_DOWN
            // returns false.
            if(motionEvent.getAction() != MotionEvent.ACTION_DOWN) {
                return false;
            }

            if(!onVertical) {
                if(!onHorizontal) {
                    return false;
                }

                // When both thumbs are hit, the horizontal drag wins, as it does in onTouchEvent.
                this.dragState = 1;
                // The coordinate is truncated to a whole pixel before it is stored as a float.
                this.touchDownOffset = (int)motionEvent.getX();
            } else if(!onHorizontal) {
                this.dragState = 2;
                this.touchDownPosition = (int)motionEvent.getY();
            } else {
                this.dragState = 1;
                this.touchDownOffset = (int)motionEvent.getX();
            }

            this.setState(2);
        } else if(currentState != 2) {
            return false;
        }

        return true;
    }

    @Override
    public final void onRequestDisallowIntercept() {
    }

    @Override
    public final void onTouchEvent(MotionEvent motionEvent) {
        // Events are ignored in state 0, so a touch while the bars are hidden never starts a drag.
        if(this.state == 0) {
            return;
        }
        if(motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            boolean onVertical = this.isPointOnVerticalThumb(motionEvent.getX(), motionEvent.getY());
            boolean onHorizontal = this.isPointOnHorizontalThumb(motionEvent.getX(), motionEvent.getY());
            // When both thumbs are hit, the horizontal drag is chosen, and a press on neither
            // thumb returns without changing state.
            if(onVertical && onHorizontal) {
                this.dragState = 1;
                this.touchDownOffset = (int)motionEvent.getX();
            } else if(onHorizontal) {
                this.dragState = 1;
                this.touchDownOffset = (int)motionEvent.getX();
            } else if(onVertical) {
                this.dragState = 2;
                this.touchDownPosition = (int)motionEvent.getY();
            } else {
                return;
            }

            this.setState(2);
        } else {
            int scrollDelta;
            // Lifting the finger clears the stored positions and drag axis and returns to state 1,
            // which schedules a hide after 1200 ms.
            if(motionEvent.getAction() == MotionEvent.ACTION_UP && this.state == 2) {
                this.touchDownPosition = 0.0F;
                this.touchDownOffset = 0.0F;
                this.setState(1);
                this.dragState = 0;
            } else if(motionEvent.getAction() == MotionEvent.ACTION_MOVE && this.state == 2) {
                this.show();
                float touchPosition;
                float position;
                int inset;
                if(this.dragState == 1) {
                    touchPosition = motionEvent.getX();
                    int[] range = this.horizontalRange;
                    inset = this.scrollbarTouchSlop;
                    range[0] = inset;
                    range[1] = this.viewWidth - inset;
                    // The touch is clamped to the touchable span. With slop 10 and width 500 the
                    // span is 10 to 490, so a touch at 600 becomes 490.
                    position = Math.max(inset, Math.min(range[1], touchPosition));
                    // A move within 2 px of the thumb centre is ignored. This return leaves the
                    // whole method, not just the branch.
                    if(Math.abs((float)this.horizontalThumbPosition - position) < 2.0F) {
                        return;
                    }

                    scrollDelta = interpolate(this.touchDownOffset, position, this.horizontalRange, this.recyclerView.computeHorizontalScrollRange(), this.recyclerView.computeHorizontalScrollOffset(), this.viewWidth);
                    if(scrollDelta != 0) {
                        this.recyclerView.scrollBy(scrollDelta, 0);
                    }

                    // The stored x becomes the clamped position even when no scroll happened, so
                    // the next move measures from here.
                    this.touchDownOffset = position;
                }

                // Vertical drag, mirroring the horizontal branch on the y axis with
                // computeVerticalScrollRange and computeVerticalScrollOffset.
                if(this.dragState == 2) {
                    touchPosition = motionEvent.getY();
                    int[] range = this.verticalRange;
                    inset = this.scrollbarTouchSlop;
                    range[0] = inset;
                    range[1] = this.viewHeight - inset;
                    position = Math.max(inset, Math.min(range[1], touchPosition));
                    if(Math.abs((float)this.verticalThumbPosition - position) < 2.0F) {
                        return;
                    }

                    scrollDelta = interpolate(this.touchDownPosition, position, this.verticalRange, this.recyclerView.computeVerticalScrollRange(), this.recyclerView.computeVerticalScrollOffset(), this.viewHeight);
                    if(scrollDelta != 0) {
                        this.recyclerView.scrollBy(0, scrollDelta);
                    }

                    this.touchDownPosition = position;
                }
            }
        }
    }

    static {
        PRESSED_STATE_SET = new int[]{16842919};
        EMPTY_STATE_SET = new int[0];
    }
}
