package com.google.android.apps.restore.qs.navroot;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import unnamed.ComponentHolder2;
import unnamed.ComponentManager;
import unnamed.NavRootActivityEntryPoint;
import unnamed.NavRootActivityPeer;
import com.google.android.apps.restore.R;
import unnamed.FinishActivityHandler;
import unnamed.FinishActivityWithResultEvent;
import unnamed.FragmentEvents;
import unnamed.MessageConverter;
import unnamed.NavRootStateMessage;
import unnamed.ProtoRegistry;
import unnamed.arn;
import androidx.lifecycle.ViewModelProvider.Factory;
import unnamed.ViewModelFactories;

/**
 * The quick-start flow's root activity. Its peer (NavRootActivityPeer: the view model and the
 * navigation helpers) comes from the activity's component (NavRootActivityEntryPoint) when it is
 * created. No start-up step of LifecycleStepRunner names this class, so it takes the peer itself.
 */
public final class NavRootActivity extends FragmentActivity implements ComponentHolder2 {
    private volatile ComponentManager componentCache;
    private final Object lock = new Object();
    private NavRootActivityPeer peer;

    @Override
    public final Object generatedComponent() {
        return componentManager().bD();
    }

    @Override
    public final ComponentManager componentManager() {
        if (this.componentCache == null) {
            synchronized (this.lock) {
                if (this.componentCache == null) {
                    this.componentCache = new ComponentManager(this);
                }
            }
        }
        return this.componentCache;
    }

    /** The activity's view models (NavRootActivityViewModel) come from the app's graph. */
    @Override
    public Factory Q() {
        return ViewModelFactories.forActivity(this, super.Q());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (peer == null) {
            peer = ((NavRootActivityEntryPoint) generatedComponent()).getActivityPeer();
        }
        super.onCreate(savedInstanceState);
        componentManager().e();
        // The view model tells the app that a quick-start screen is in the foreground.
        peer.viewModelProvider.getValue();
        if (savedInstanceState == null) {
            // The quick-start graph, started with the state that the gateway or the wizard sent.
            Bundle startArgs = new Bundle();
            MessageConverter.putMessage(startArgs, "TIKTOK_FRAGMENT_ARGUMENT", MessageConverter.getProtoExtra(getIntent(),
                    "com.google.android.apps.restore.qs.navroot.EXTRA_QUICK_START_CONTEXT", NavRootStateMessage.DEFAULT_INSTANCE, ProtoRegistry.EMPTY));
            arn host = arn.c(R.xml.quick_start_nav_graph, startArgs);
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow();
        }
        // A screen's result ends the activity with it.
        arn navHost = (arn) getSupportFragmentManager().findFragmentById(android.R.id.content);
        FragmentEvents.addListener(navHost, FinishActivityWithResultEvent.class, new FinishActivityHandler(peer));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        componentManager().d();
    }
}
