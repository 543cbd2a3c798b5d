package com.google.android.apps.restore.onboarding.setupcompanion.landing;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.ConcatAdapter;
import com.google.android.apps.restore.R;
import com.google.android.setupdesign.GlifRecyclerLayout;
import unnamed.ActionableListsAdapter;
import unnamed.AppListsCallbacks;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import unnamed.ComponentManager;
import unnamed.CoroutineBlock;
import unnamed.ContextUtils;
import unnamed.DataStore;
import unnamed.DispatchFunction;
import unnamed.FragmentComponentManager;
import unnamed.HiltBaseFragment;
import unnamed.LandingEducationFooterAdapter;
import unnamed.LandingPeer;
import unnamed.LandingPeerHolder;
import unnamed.StreamMixin;

/**
 * The setup companion's landing screen, on its generated base HiltBaseFragment (its peer is
 * LandingPeer, whose logger names it LandingV2FragmentPeer). Its component is the one that its
 * activity's component builds for it, as the companion's app summary (AppSummaryFragmentV2) gets
 * its own; the peer comes from it (LandingPeerHolder).
 */
// guess: no file shows the fragment's own body nor the peer's view creation: the list of the landing's items
// (ActionableListsAdapter, whose clicks go to the peer), the education footer, and the streams that the peer's
// callbacks (AppListsCallbacks 4 to 8, DispatchFunction 0 and 1) take, as their log sites name them
public final class LandingV2Fragment extends HiltBaseFragment {
    private LandingPeer peer;

    @Override
    protected final ComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final LandingPeer getPeer() {
        return peer;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (peer == null) {
            peer = ContextUtils.getEntryPoint(this, LandingPeerHolder.class).getPeer();
            peer.setupBackNavigation();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GlifRecyclerLayout layout = (GlifRecyclerLayout) inflater.inflate(R.layout.landing_v2_fragment, container, false);
        peer.actionableListsAdapter = new ActionableListsAdapter(peer.lifecycleEvents, peer.navigator, true);
        peer.actionableListsAdapter.actionListener = new DataStore(peer);
        peer.landingEducationFooterAdapter = new LandingEducationFooterAdapter(requireContext(), peer.navigator, peer.eventBus,
                peer.logHelper, peer.lifecycleEvents);
        // guess: the footer's place in the list is in no file: it follows the items in the list (it holds the hero
        // card only when tips are fetched)
        layout.setAdapter(new ConcatAdapter(peer.actionableListsAdapter, peer.landingEducationFooterAdapter));
        peer.applyLayoutTitle(layout);
        LandingViewModel viewModel = peer.getLandingViewModel();
        StreamMixin streams = peer.launcher;
        StreamMixin.addCallback(streams.observe(viewModel.getLandingItems()), new AppListsCallbacks(peer, 5));
        StreamMixin.addCallback(streams.observe(viewModel.getCompanionTips()), new AppListsCallbacks(peer, 6));
        StreamMixin.addCallback(streams.observe(peer.getPeerModel().intents), new AppListsCallbacks(peer, 4));
        StreamMixin.addCallback(streams.observe(viewModel.entryPointExpired), new AppListsCallbacks(peer, 7));
        StreamMixin.addCallback(streams.observe(viewModel.surveyEvent), new AppListsCallbacks(peer, 8));
        // guess: the owner's first name (CoroutineBlock 4, which no file launches) titles the landing once read
        BuildersKt.launch(viewModel.getBackgroundScope(), viewModel.getCoroutineContextsHolder(), CoroutineStart.DEFAULT,
                new CoroutineBlock(viewModel, null, 4));
        StreamMixin.addCallback(streams.observe(viewModel.firstNameState), name -> name == null ? kotlin.Unit.INSTANCE
                : new DispatchFunction(peer, layout, 0).invoke(name));
        StreamMixin.addCallback(streams.observe(peer.stateHolder.connectedFlow), new DispatchFunction(peer, layout, 1));
        return layout;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The items that came while the landing was not resumed (AppListsCallbacks 5) are shown now.
        if (peer.actionableItems != null) {
            peer.updateCompanionState(peer.actionableItems);
            peer.actionableItems = null;
        }
    }
}
