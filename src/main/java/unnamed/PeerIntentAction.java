package unnamed;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The opt-in result screen's primary action when the result comes with an intent (kind 13): it
 * starts that intent from the peer's fragment.
 */
public final class PeerIntentAction implements Function0<Unit> {
    private final OptInResultFragmentPeer peer;
    private final Intent intent;
    private final int kind;

    public PeerIntentAction(OptInResultFragmentPeer peer, Intent intent, int kind) {
        this.peer = peer;
        this.intent = intent;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        peer.fragment.startActivity(intent);
        return Unit.INSTANCE;
    }
}
