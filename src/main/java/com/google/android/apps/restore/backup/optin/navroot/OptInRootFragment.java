package com.google.android.apps.restore.backup.optin.navroot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import unnamed.EmptyToken;
import unnamed.EventActionHandler;
import unnamed.FragmentComponentSource;
import unnamed.FragmentEvents;
import unnamed.OptInFinishedEvent;
import unnamed.OptInNavRootPeer;
import unnamed.OptInRootHiltFragment;

/**
 * The backup opt-in flow's root fragment (NavRootActivity's screen), on its Hilt base OptInRootHiltFragment, which
 * injects it when it attaches. The flow's screens are its children; the events they send up (a cancelled opt-in,
 * EmptyToken; a finished one, OptInFinishedEvent) go to the activity's peer (EventActionHandler cases 6 and 7).
 */
// guess: the first commit holds only its base; its peer and views are in no file
public final class OptInRootFragment extends OptInRootHiltFragment {

    @Override
    protected FragmentComponentSource createComponentManager() {
        return new FragmentComponentSource(this);
    }

    /** The container of the flow's screens. */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout screens = new FrameLayout(inflater.getContext());
        screens.setId(View.generateViewId());
        return screens;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        OptInNavRootPeer peer = ((NavRootActivity) requireActivity()).getPeer();
        FragmentEvents.addListener(this, EmptyToken.class, new EventActionHandler(peer, 6));
        FragmentEvents.addListener(this, OptInFinishedEvent.class, new EventActionHandler(peer, 7));
    }
}
