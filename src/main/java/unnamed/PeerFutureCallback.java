package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.setupdesign.GlifLayout;

/**
 * A fragment peer's subscription callback (SubscriptionMixin.as), one case per caller's kind. Kind 14: the head
 * start account selector's UI state, the account that matched the obfuscated id (AccountEntry) or
 * null.
 */
public final class PeerFutureCallback implements SubscriptionMixin.OwnedCallback {
    private final Object peer;
    private final int kind;

    public PeerFutureCallback(Object peer, int kind) {
        this.peer = peer;
        this.kind = kind;
    }

    @Override
    public LifecycleOwner owner() {
        // Kind 14: the peer's first slot holds its fragment.
        return (Fragment) ((AutoRemovingStableEnvironmentManager) peer).context;
    }

    @Override
    public Object invoke(Object state) {
        if (kind == 14 && state instanceof AccountEntry) {
            // guess: the matched account's name is shown as the page's description.
            Fragment fragment = (Fragment) ((AutoRemovingStableEnvironmentManager) peer).context;
            if (fragment.getView() instanceof GlifLayout) {
                ((GlifLayout) fragment.getView()).D(((AccountEntry) state).account.accountName);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
