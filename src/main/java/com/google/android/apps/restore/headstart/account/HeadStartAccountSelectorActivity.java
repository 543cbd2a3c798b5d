package com.google.android.apps.restore.headstart.account;

import unnamed.HiltActivityBase;
import unnamed.HiltActivityComponentManager;
import unnamed.HeadStartAccountSelectorPeer;
import unnamed.HeadStartAccountSelectorPeerProvider;

/**
 * The account selector of the head-start flow. Its peer comes from the activity's component
 * (HeadStartAccountSelectorPeerProvider); the screen's own work is in no file of the first commit.
 */
public final class HeadStartAccountSelectorActivity extends HiltActivityBase {
    private HeadStartAccountSelectorPeer peer;

    @Override
    protected HiltActivityComponentManager createComponentManager() {
        return new HiltActivityComponentManager(this);
    }

    /** Takes the peer from the activity's component, once, before the entry point injects members. */
    public final void beforeInject() {
        if (peer == null) {
            peer = ((HeadStartAccountSelectorPeerProvider) bD()).getPeer2();
        }
    }
}
