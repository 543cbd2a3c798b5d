package com.google.android.apps.restore.backup.optin.navroot;

import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import unnamed.ComponentManager;
import unnamed.NavRootBase;
import unnamed.OptInNavRootPeer;
import unnamed.OptInNavRootPeerProvider;

/**
 * The backup opt-in flow's root activity. Its peer comes from the activity's component
 * (OptInNavRootPeerProvider); the opt-in events (EventActionHandler cases 6/7) read its intent and
 * finish it with the opt-in result. The screen's own work is in no file of the first commit.
 */
public final class NavRootActivity extends NavRootBase {
    private OptInNavRootPeer peer;

    @Override
    protected ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    /** Takes the peer from the activity's component, once, before the entry point injects members. */
    public final void beforeInject() {
        if (peer == null) {
            peer = ((OptInNavRootPeerProvider) generatedComponent()).createOptInNavRootPeer();
        }
    }

    /** The activity's peer, which the root fragment hands the flow's events to. */
    public final OptInNavRootPeer getPeer() {
        beforeInject();
        return peer;
    }

    /** guess: the flow's screens sit under one root fragment (OptInRootFragment), added once. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        beforeInject();
        if (savedInstanceState == null) {
            bE().beginTransaction().add(android.R.id.content, new OptInRootFragment(), null).commitNow();
        }
    }
}
