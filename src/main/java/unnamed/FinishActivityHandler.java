/*
 * Turns a finish event into setResult followed by finish on the activity that the peer holds.
 */
package unnamed;

import com.google.android.apps.restore.qs.navroot.NavRootActivity;

/** Handles [FinishActivityWithResultEvent] to set the result and finish the associated activity. */
public final class FinishActivityHandler implements EventHandler {
    public final NavRootActivityPeer peer;

    public FinishActivityHandler(final NavRootActivityPeer peer) {
        this.peer = peer;
    }

    @Override
    public final EventResult handle(final Event event) {
        // The cast assumes only FinishActivityWithResultEvent reaches this handler; any other
        // Event throws ClassCastException. Only the code is read from the event.
        final int resultCode = ((FinishActivityWithResultEvent) event).resultCode;
        final NavRootActivity activity = this.peer.activity;
        activity.setResult(resultCode);
        activity.finish();
        return EventResult.HANDLED;
    }
}
