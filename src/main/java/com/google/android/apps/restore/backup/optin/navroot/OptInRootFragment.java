package com.google.android.apps.restore.backup.optin.navroot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.google.android.apps.restore.R;
import unnamed.EventResult;
import unnamed.FinishActivityWithResultEvent;
import unnamed.MessageConverter;
import unnamed.OptInArguments;
import unnamed.OptInFlowArgsProto;
import unnamed.RestoreSetupUtils;
import unnamed.arn;
import unnamed.EmptyToken;
import unnamed.EventActionHandler;
import unnamed.FragmentComponentSource;
import unnamed.FragmentEvents;
import unnamed.OptInFinishedEvent;
import unnamed.OptInNavRootPeer;
import unnamed.OptInRootHiltFragment;

/**
 * The backup opt-in flow's root fragment (NavRootActivity's screen), on its Hilt base OptInRootHiltFragment, which
 * injects it when it attaches. The flow's screens are its children, in the opt-in graph's host (xml/backup_opt_in_nav_graph),
 * which starts at the general opt-in screen with the intent's opt-in arguments; the events they send up (a cancelled
 * opt-in, EmptyToken; a finished one, OptInFinishedEvent) go to the activity's peer (EventActionHandler cases 6 and 7),
 * and a screen's exit (FinishActivityWithResultEvent) ends the activity with its result code.
 */
// guess: the first commit holds only its base; its peer and views are in no file
public final class OptInRootFragment extends OptInRootHiltFragment {

    private static final String SCREENS_ID_KEY = "opt_in_root_screens_id";

    private int screensId = View.NO_ID;

    @Override
    protected FragmentComponentSource createComponentManager() {
        return new FragmentComponentSource(this);
    }

    /** The container of the flow's screens. */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout screens = new FrameLayout(inflater.getContext());
        screensId = savedInstanceState != null ? savedInstanceState.getInt(SCREENS_ID_KEY, View.NO_ID) : View.NO_ID;
        if (screensId == View.NO_ID) {
            screensId = View.generateViewId();
        }
        screens.setId(screensId);
        return screens;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (screensId != View.NO_ID) {
            outState.putInt(SCREENS_ID_KEY, screensId);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        OptInNavRootPeer peer = ((NavRootActivity) requireActivity()).getPeer();
        FragmentEvents.addListener(this, EmptyToken.class, new EventActionHandler(peer, 6));
        FragmentEvents.addListener(this, OptInFinishedEvent.class, new EventActionHandler(peer, 7));
        FragmentEvents.addListener(this, FinishActivityWithResultEvent.class, event -> {
            // As the quick-start root's FinishActivityHandler does for its activity.
            NavRootActivity activity = peer.activity;
            activity.setResult(((FinishActivityWithResultEvent) event).resultCode);
            activity.finish();
            return EventResult.HANDLED;
        });
        if (savedInstanceState == null) {
            // The start screen's proto argument: the intent's opt-in arguments when it holds them (as case 6 reads them).
            OptInFlowArgsProto flowArgs = RestoreSetupUtils.getOptInFlowArgs(requireActivity().getIntent());
            OptInArguments arguments = flowArgs.kind == 1 ? (OptInArguments) flowArgs.value : OptInArguments.DEFAULT_INSTANCE;
            Bundle startArgs = new Bundle();
            MessageConverter.putMessage(startArgs, "TIKTOK_FRAGMENT_ARGUMENT", arguments);
            arn host = arn.c(R.xml.backup_opt_in_nav_graph, startArgs);
            getChildFragmentManager().beginTransaction().add(view.getId(), host).setPrimaryNavigationFragment(host).commitNow();
        }
    }
}
