/*
 * Adapts a NodeDelegates to NodeResultContract under the OnboardingApiContract tag, forwarding
 * intent creation, synchronous results, and node component and name to the wrapped contract.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class OnboardingContract extends NodeResultContract {
    final NodeDelegates contract;

    public OnboardingContract(NodeDelegates contract) {
        super("OnboardingApiContract");

        this.contract = contract;
    }

    @Override
    public final Intent createIntent(Context context, Object input) {
        return contract.performCreateIntent(context, input);
    }

    @Override
    public final mi getSynchronousResult(Context context, Object input) {
        return contract.performGetSynchronousResult(context, input);
    }

    @Override
    public final void recordWaiting(boolean isPossessed, long a, long b) {
        // Only when isPossessed is false is key a stored with value b in the shared static
        // waitingForResumeActivity map. OnboardingEventObserver later reads that entry and removes
        // it.
        if (!isPossessed) {
            NodeDelegates.waitingForResumeActivity.put(a, b);
        }
    }

    @Override
    public final String getNodeComponent() {
        return contract.getNodeComponent();
    }

    @Override
    public final String getNodeName() {
        return contract.getNodeName();
    }
}
