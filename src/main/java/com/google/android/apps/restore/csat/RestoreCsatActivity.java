package com.google.android.apps.restore.csat;

import unnamed.InjectableActivity2;
import unnamed.ComponentManager;
import unnamed.RestoreCsatActivityPeer;
import unnamed.RestoreCsatActivityPeerProvider;

/**
 * The satisfaction survey screen of a restore. Its peer comes from the activity's component
 * (RestoreCsatActivityPeerProvider); the screen's own work is in no file of the first commit.
 */
public final class RestoreCsatActivity extends InjectableActivity2 {
    private RestoreCsatActivityPeer peer;

    @Override
    protected ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    /** Takes the peer from the activity's component, once, before the entry point injects members. */
    public final void beforeInject() {
        if (peer == null) {
            peer = ((RestoreCsatActivityPeerProvider) generatedComponent()).getPeer3();
        }
    }
}
