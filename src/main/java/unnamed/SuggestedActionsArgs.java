/*
 * Immutable holder of a SuggestedActionsActivity and its MetricsEventWriter, exposed as public
 * final fields and typed as a PeerInterface.
 */
package unnamed;

import com.google.android.apps.restore.onboarding.suggestedactions.SuggestedActionsActivity;

public final class SuggestedActionsArgs implements PeerInterface {
    public final SuggestedActionsActivity activity;
    public final MetricsEventWriter dependencies;

    public SuggestedActionsArgs(SuggestedActionsActivity activity, MetricsEventWriter dependencies) {
        this.activity = activity;
        this.dependencies = dependencies;
    }
}
