/*
 * Opens a span named "FragmentTransaction Popped" when onStarted reports ended and none is open,
 * then closes it in onChanged. TraceGate may block the span or defer it, and in the deferred case
 * onChanged releases the gate instead.
 */
package unnamed;

import android.os.Build;

public final class FragmentTraceCallbacks implements BackStackListener {
    private TraceSpan trace;
    final NavEntryState owner;
    /**
     * True only after TraceGate.tryDefer succeeded; it is assigned only when the gate was not
     * blocked, and then no span is opened.
     */
    private boolean suspended;

    public FragmentTraceCallbacks(NavEntryState owner) {
        this.owner = owner;
    }

    @Override
    public final void onCancelled() {
    }

    @Override
    public final void onCommitted(FragmentEntry fm, boolean leaf) {
    }

    @Override
    public final void onStarted(FragmentEntry fm, boolean ended) {
        fm.getClass();
        if (ended && trace == null) {
            if (!TraceGate.isBlocked() && !(suspended = TraceGate.tryDefer())) {
                trace = this.owner.startTrace("FragmentTransaction Popped", 419);
            }
        }
        // On API 34 and above, a TraceAwareFragment gets the current trace context whenever ended
        // is true, whether or not a span was opened.
        if (Build.VERSION.SDK_INT >= 34 && ended && (fm instanceof TraceAwareFragment)) {
            ((TraceAwareFragment) fm).setTraceContext(TraceContexts.current());
        }
    }

    @Override
    public final void onChanged() {
        if (suspended) {
            suspended = false;
            TraceGate.release();
            return;
        }
        TraceSpan span = trace;
        if (span != null) {
            span.close();
            trace = null;
        }
    }

    @Override
    public final void onProgressed() {
    }

}
