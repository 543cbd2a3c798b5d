package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Click listener of the opt-in result screen's buttons (kind 4 the primary, kind 3 the secondary):
 * a click runs the action the peer was given for that button.
 */
public final class PeerButtonListener implements View.OnClickListener {
    private final OptInResultFragmentPeer peer;
    private final Function0 action;
    private final int kind;

    public PeerButtonListener(OptInResultFragmentPeer peer, Function0 action, int kind) {
        this.peer = peer;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        action.invoke();
    }
}
