package com.google.android.apps.restore.onboarding.setupcompanion;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;
import com.google.android.apps.restore.R;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import unnamed.CallbackDispatcher;
import unnamed.ComponentManager;
import unnamed.ContextUtils;
import unnamed.FragmentComponentManager;
import unnamed.GeneratedComponentManager;
import unnamed.PermissionsCoroutine;
import unnamed.SetupCompanionFragmentPeer;
import unnamed.SetupCompanionPeerHolder;
import unnamed.StartActivityForResultContract;
import unnamed.arn;

/**
 * The setup companion's screen, which SetupCompanionActivity shows: it hosts the companion's graph (the landing, then
 * the screens that its items open) in the container where its peer (SetupCompanionFragmentPeer) looks for the graph's
 * host, and the footer's interactive-guidance button, which the peer shows or hides for the shown screen once the tips
 * service has answered whether guidance is available (PermissionsCoroutine 18). Its component is the one that its
 * activity's component builds for it; the peer comes from it (SetupCompanionPeerHolder).
 */
// guess: no file shows the fragment's body: the graph's host gets the fragment's arguments (the activity's extras) for
// its start; the guidance launcher (startForResultLauncher) answers to the peer (CallbackDispatcher 1); a failed
// guidance check leaves the button off
public final class SetupCompanionFragment extends Fragment implements GeneratedComponentManager<Object> {
    private final ComponentManager componentManager = new FragmentComponentManager(this);
    private SetupCompanionFragmentPeer peer;

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    public final SetupCompanionFragmentPeer getPeer() {
        return peer;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (peer == null) {
            peer = ContextUtils.getEntryPoint(this, SetupCompanionPeerHolder.class).getPeer();
            peer.backCallback = registerForActivityResult(new StartActivityForResultContract(), new CallbackDispatcher(peer, 1));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout screens = new FrameLayout(inflater.getContext());
        screens.setId(2131428050);
        return screens;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState == null) {
            Bundle arguments = getArguments();
            arn host = arn.c(R.xml.setup_companion_nav_graph, arguments == null ? new Bundle() : new Bundle(arguments));
            getChildFragmentManager().beginTransaction().add(2131428050, host).setPrimaryNavigationFragment(host).commitNow();
        }
        view.addOnLayoutChangeListener(peer.onLayoutChange);
        Deferred guidance = BuildersKt.async(peer.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new PermissionsCoroutine(peer, null, 18));
        guidance.invokeOnCompletion(cause -> {
            view.post(() -> {
                peer.isActionButtonEnabled = cause == null && (Boolean) guidance.getCompleted();
                peer.updateActionButton();
            });
            return Unit.INSTANCE;
        });
    }
}
