package com.google.android.apps.restore.onboarding.suggestedactions;

import unnamed.ComponentActivityBase22;
import unnamed.ComponentManager;
import unnamed.SuggestedActionsArgs;
import unnamed.SuggestedActionsArgsProvider;

/**
 * The onboarding screen of suggested actions. Its peer comes from the activity's component
 * (SuggestedActionsArgsProvider); the screen's own work is in no file of the first commit.
 */
public final class SuggestedActionsActivity extends ComponentActivityBase22 {
    private SuggestedActionsArgs peer;

    @Override
    protected ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    /** Takes the peer from the activity's component, once, before the entry point injects members. */
    public final void beforeInject() {
        if (peer == null) {
            peer = ((SuggestedActionsArgsProvider) generatedComponent()).args();
        }
    }
}
