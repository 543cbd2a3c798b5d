/*
 * Base view group for a horizontal bar that lays out its children, keeps a content height and
 * fades itself in or out. The static helpers measure a child against the width still free and
 * place children centred vertically, moving either rightward or leftward. The constructor picks a
 * themed context for popups from a theme attribute, or falls back to the given context. Touch and
 * hover handlers always report the event as consumed, while the animator field and the shared
 * listener link fades to visibility changes.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.support.v7.widget.ActionMenuView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public abstract class AbstractActionBarView extends ViewGroup {
    /**
     * Holds a ContextThemeWrapper when the theme attribute resolves to a real resource; otherwise
     * it holds the constructor's context.
     */
    public final Context popupContext;
    /**
     * The visibility animation in progress, if any. Both animateToVisibility and setVisibility
     * cancel it when it is non-null.
     */
    protected ProxyHolder visibilityAnimator;
    /**
     * One listener object is reused for every fade. Each fade re-attaches it to the new animation
     * and the requested visibility.
     */
    protected final PendingResult2 visibilityListener = new PendingResult2(this);
    public int contentHeight;
    /**
     * Set when super did not handle the DOWN event of a gesture. Later events of that gesture then
     * skip super until UP or CANCEL clears the flag.
     */
    private boolean eatingTouch;
    private boolean eatingHover;
    public ActionMenuPresenter publicActionMenuPresenter;
    public ActionMenuView publicActionMenuView;

    public AbstractActionBarView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        TypedValue typedValue = new TypedValue();
        // With resolveRefs set to true, a resourceId of 0 means the attribute did not resolve to a
        // style resource, so there is nothing to wrap.
        if (context.getTheme().resolveAttribute(2130968581, typedValue, true) && typedValue.resourceId != 0) {
            this.popupContext = new ContextThemeWrapper(context, typedValue.resourceId);
        } else {
            this.popupContext = context;
        }
    }

    AbstractActionBarView(Context context) {
        this(context, null);
    }

    public AbstractActionBarView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * Moves x by width toward the layout direction. For example, x=100 and width=30 gives 70 in
     * right-to-left and 130 in left-to-right.
     */
    public static int offsetForAlignment(int x, int width, boolean isRtl) {
        return isRtl ? x - width : x + width;
    }

    /**
     * Integer.MIN_VALUE is the AT_MOST mode bit, so the view can use up to availableWidth. The
     * result is the width left over, floored at 0. For example, 200 available with 150 measured
     * gives 50, and 200 available with 230 measured gives 0.
     */
    public static final int measureRemainingWidth(View view, int availableWidth, int parentHeightMeasureSpec) {
        view.measure(View.MeasureSpec.makeMeasureSpec(availableWidth, Integer.MIN_VALUE), parentHeightMeasureSpec);
        return Math.max(0, availableWidth - view.getMeasuredWidth());
    }

    public static final int layoutChildAligned(View view, int x, int y, int contentHeight, boolean reverse) {
        int measuredWidth = view.getMeasuredWidth();
        int measuredHeight = view.getMeasuredHeight();
        // Centres the child within contentHeight. For example, 56 and 24 give top = y + 16.
        // Integer division drops the odd pixel when the gap is odd.
        int top = y + ((contentHeight - measuredHeight) / 2);
        int bottom = measuredHeight + top;
        // When reverse is true, x is the right edge and the return value is negative. In both
        // directions the caller can add the return value to x to get the next edge.
        if (reverse) {
            view.layout(x - measuredWidth, top, x, bottom);
            return -measuredWidth;
        }
        view.layout(x, top, x + measuredWidth, bottom);
        return measuredWidth;
    }

    public void setContentHeight(int height) {
        throw null;
    }

    /**
     * Cancels any running fade first, so two fades never fight over alpha. VISIBLE (0) fades alpha
     * toward 1. Any other value fades toward 0 and hands that value to the shared listener.
     */
    public final ProxyHolder animateToVisibility(int visibility, long duration) {
        ProxyHolder viewPropertyAnimatorCompat = this.visibilityAnimator;
        if (viewPropertyAnimatorCompat != null) {
            viewPropertyAnimatorCompat.cancelAnimation();
        }
        if (visibility == 0) {
            if (getVisibility() != 0) {
                // A hidden view may still have alpha 1. Without resetting it to 0, the fade would
                // run from 1 to 1 and show no fade-in.
                setAlpha(0.0f);
            }
            ProxyHolder t = ViewCompatHelper.animate(this);
            t.animateAlpha(1.0f);
            t.setAnimationDuration(duration);
            PendingResult2 listener = this.visibilityListener;
            listener.attach(t, 0);
            t.setAnimationListener(listener);
            return t;
        }
        ProxyHolder t2 = ViewCompatHelper.animate(this);
        t2.animateAlpha(0.0f);
        t2.setAnimationDuration(duration);
        PendingResult2 listener2 = this.visibilityListener;
        listener2.attach(t2, visibility);
        t2.setAnimationListener(listener2);
        return t2;
    }

    @Override // android.view.ViewGroup, android.view.View
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        Context context = getContext();
        int[] attrs = ThemeAttributes.attrsGroupA;
        // Reads the styled attributes again after a configuration change. The layout dimension at
        // index 13 becomes the content height, defaulting to 0.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, attrs, 2130968584, 0);
        setContentHeight(obtainStyledAttributes.getLayoutDimension(13, 0));
        // A TypedArray must be recycled once read. It is recycled only after the height has been
        // extracted.
        obtainStyledAttributes.recycle();
        ActionMenuPresenter actionMenuPresenter = this.publicActionMenuPresenter;
        if (actionMenuPresenter != null) {
            // Recomputes the presenter's item limit from its own context. The menu, when present,
            // is then refreshed so its items are rebuilt under the new limit.
            actionMenuPresenter.maxItems = HashUtil.maxActionButtons(actionMenuPresenter.context);
            MenuAnchor menuAnchor = actionMenuPresenter.menu;
            if (menuAnchor != null) {
                menuAnchor.refreshItems(true);
            }
        }
    }

    @Override // android.view.View
    public boolean onHoverEvent(MotionEvent ev) {
        // 9, 10 and 3 are ACTION_HOVER_ENTER, ACTION_HOVER_EXIT and ACTION_CANCEL. A new hover
        // sequence clears the flag before super is consulted.
        int action = ev.getActionMasked();
        if (action == 9) {
            this.eatingHover = false;
        }
        if (!this.eatingHover) {
            boolean handled = super.onHoverEvent(ev);
            // If super ignores the ENTER event, the rest of the hover sequence is swallowed
            // without calling super.
            if (action == 9 && !handled) {
                this.eatingHover = true;
            }
        }
        if (action == 10 || action == 3) {
            this.eatingHover = false;
        }
        // Always true, so hover events never reach views behind the bar.
        return true;
    }

    @Override // android.view.View
    public boolean onTouchEvent(MotionEvent ev) {
        // 0, 1 and 3 are ACTION_DOWN, ACTION_UP and ACTION_CANCEL. The flag is reset on DOWN and
        // cleared again when the gesture ends.
        int action = ev.getActionMasked();
        if (action == 0) {
            this.eatingTouch = false;
        }
        if (!this.eatingTouch) {
            boolean handled = super.onTouchEvent(ev);
            if ((action == 0) && !handled) {
                this.eatingTouch = true;
            }
        }
        if (action == 1 || action == 3) {
            this.eatingTouch = false;
        }
        // Always true, so touches never fall through the bar to views beneath it.
        return true;
    }

    @Override // android.view.View
    public final void setVisibility(int visibility) {
        // Does nothing when the visibility is unchanged. Otherwise it cancels any running fade
        // before applying the new value, so the animation stops acting on the view.
        if (visibility != getVisibility()) {
            ProxyHolder viewPropertyAnimatorCompat = this.visibilityAnimator;
            if (viewPropertyAnimatorCompat != null) {
                viewPropertyAnimatorCompat.cancelAnimation();
            }
            super.setVisibility(visibility);
        }
    }
}
