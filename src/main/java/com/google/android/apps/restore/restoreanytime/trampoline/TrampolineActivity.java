package com.google.android.apps.restore.restoreanytime.trampoline;

import unnamed.ComponentActivityBase2;
import unnamed.ComponentManager;
import unnamed.TrampolineActivityComponent;
import unnamed.TrampolineActivityPeer;

/**
 * Restore anytime's trampoline, which the settings entry's redirect opens (GatewayRedirector3 case
 * 3). Its peer comes from the activity's component (TrampolineActivityComponent); the screen's own
 * work is in no file of the first commit.
 */
public final class TrampolineActivity extends ComponentActivityBase2 {
    private TrampolineActivityPeer peer;

    @Override
    protected ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    /** Takes the peer from the activity's component, once, before the entry point injects members. */
    public final void beforeInject() {
        if (peer == null) {
            peer = ((TrampolineActivityComponent) generatedComponent()).peer();
        }
    }
}
