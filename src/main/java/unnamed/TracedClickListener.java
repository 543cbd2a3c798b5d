/*
 * Click listener with two behaviours chosen by kind. Kind 0 runs a wrapped listener inside a span
 * from the owning NavEntryState, named by tag and carrying traceCode. Any other kind disables a
 * set of views and schedules a PendingAction. The fields are typed Object because the constructors
 * store different types in them, and onClick casts them back according to kind.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class TracedClickListener implements View.OnClickListener {
    public final Object listener;
    public final Object tag;
    public final Object owner;
    public final int traceCode;
    /**
     * Selects the branch in onClick; the delegating constructor always sets 0.
     */
    private final int kind;

    public TracedClickListener(ChoiceHost listener, View[] tag, List owner, int traceCode, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.tag = tag;
        this.owner = owner;
        this.traceCode = traceCode;
    }

    public TracedClickListener(NavEntryState owner, int traceCode, String tag, View.OnClickListener onClickListener, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.traceCode = traceCode;
        this.tag = tag;
        this.listener = onClickListener;
    }

    /** A traced click listener under the fragments' short form: tag names the span, traceCode is passed to it. */
    public TracedClickListener(NavEntryState owner, String tag, View.OnClickListener onClickListener, int traceCode) {
        this(owner, traceCode, tag, onClickListener, 0);
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Object holder = this.listener;
                Object target = this.owner;
                int oldCode = this.traceCode;
                TraceSpan trace = ((NavEntryState) target).startTrace((String) this.tag, oldCode);
                try {
                    ((View.OnClickListener) holder).onClick(view);
                } catch (Throwable th) {
                    try {
                        // The span goes to IoUtils.closeSuppressed with the error before the error
                        // propagates, and with null after a normal return.
                        throw th;
                    } finally {
                        IoUtils.closeSuppressed(trace, th);
                    }
                }
                IoUtils.closeSuppressed(trace, null);
                return;

            default:
                int i = 0;
                while (true) {
                    View[] viewArr = (View[]) this.tag;
                    if (i < viewArr.length) {
                        View view2 = viewArr[i];
                        // Clearing the listener and the clickable flag on every view in tag stops
                        // further taps on them from scheduling another action during the delay.
                        view2.setOnClickListener(null);
                        view2.setClickable(false);
                        i++;
                    } else {
                        // The action runs on the clicked view's animation timing 200 milliseconds
                        // later.
                        view.postOnAnimationDelayed(new PendingAction(listener, owner, traceCode, 3), 200L);
                        return;
                    }
                }
        }
    }
}
