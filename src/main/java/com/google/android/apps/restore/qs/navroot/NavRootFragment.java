package com.google.android.apps.restore.qs.navroot;

import android.os.Bundle;
import unnamed.ComponentManager;
import unnamed.ConsentFlowState;
import unnamed.ManagedComponentFragment;
import unnamed.NavRootFragmentEntryPoint;
import unnamed.NavRootFragmentPeer;
import unnamed.HiltFragmentComponentManager;

/**
 * The quick-start graph's start destination: it holds the state that the root was started with
 * (its peer, NavRootFragmentPeer) and moves on from it when it is first created.
 */
public final class NavRootFragment extends ManagedComponentFragment {
    private NavRootFragmentPeer peer;

    @Override
    protected ComponentManager createComponentManager() {
        return new HiltFragmentComponentManager(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (peer == null) {
            peer = ((NavRootFragmentEntryPoint) getGeneratedComponent()).getFragmentPeer();
        }
        // guess: no file holds the navigation for a state that carries its data already
        // (hasPrecalculatedData); Init loads the same data again, so both go there.
        // guess: the unsupported-source request (case 7, which Init ends as no API request) opens its own screen.
        if (savedInstanceState == null && peer.state.count == 7) {
            ConsentFlowState.findNavController(this).navigate(com.google.android.apps.restore.R.id.nav_unsupported_source, peer.state);
        } else if (savedInstanceState == null) {
            peer.navigateToInit();
        }
    }
}
