package com.google.android.apps.restore.onboarding.setupcompanion;

import unnamed.ComponentManager;
import unnamed.SetupCompanionBase;
import unnamed.SetupCompanionPeer;
import unnamed.SetupCompanionPeerProvider;

/**
 * The setup-companion screen (started by SetupCompanionGatewayHandler). Its peer comes from the
 * activity's component (SetupCompanionPeerProvider); the screen's own work is in no file of the
 * first commit.
 */
public final class SetupCompanionActivity extends SetupCompanionBase {
    private SetupCompanionPeer peer;

    @Override
    protected ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    /** Takes the peer from the activity's component, once, before the entry point injects members. */
    public final void beforeInject() {
        if (peer == null) {
            peer = ((SetupCompanionPeerProvider) generatedComponent()).getSetupCompanionPeer();
        }
    }
}
