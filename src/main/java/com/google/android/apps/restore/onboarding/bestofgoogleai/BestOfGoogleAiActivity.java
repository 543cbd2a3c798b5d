package com.google.android.apps.restore.onboarding.bestofgoogleai;

import unnamed.ComponentActivityBase;
import unnamed.ComponentManager;
import unnamed.BestOfGoogleAiComponent;
import unnamed.BestOfGoogleAiEntryPoint;

/**
 * The onboarding screen of the assistant's AI features. Its peer comes from the activity's
 * component (BestOfGoogleAiEntryPoint); the screen's own work is in no file of the first commit.
 */
public final class BestOfGoogleAiActivity extends ComponentActivityBase {
    private BestOfGoogleAiComponent peer;

    @Override
    protected ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    /** Takes the peer from the activity's component, once, before the entry point injects members. */
    public final void beforeInject() {
        if (peer == null) {
            peer = ((BestOfGoogleAiEntryPoint) generatedComponent()).getComponent2();
        }
    }
}
