package com.google.android.apps.restore.csat;

import unnamed.InjectableActivity2;
import unnamed.ComponentManager;
import unnamed.LifecycleStepRunner;
import unnamed.RestoreCsatActivityPeer;
import unnamed.RestoreCsatActivityPeerProvider;

/**
 * The satisfaction survey screen of a restore, opened by the tap on RestoreCsatWorker's notification. Its peer
 * comes from the activity's component (RestoreCsatActivityPeerProvider) once the context is ready
 * (LifecycleStepRunner 5); the screen's own work is in no file of the first commit.
 */
public final class RestoreCsatActivity extends InjectableActivity2 {
    private RestoreCsatActivityPeer peer;

    public RestoreCsatActivity() {
        ct(new LifecycleStepRunner(this, 5, null));
    }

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
