package com.google.android.apps.restore.qs.navroot;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import unnamed.ComponentHolder2;
import unnamed.ComponentManager;
import unnamed.NavRootActivityEntryPoint;
import unnamed.NavRootActivityPeer;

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (peer == null) {
            peer = ((NavRootActivityEntryPoint) generatedComponent()).getActivityPeer();
        }
        super.onCreate(savedInstanceState);
        componentManager().e();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        componentManager().d();
    }
}
