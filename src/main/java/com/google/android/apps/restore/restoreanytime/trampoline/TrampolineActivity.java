package com.google.android.apps.restore.restoreanytime.trampoline;

import android.os.Bundle;
import unnamed.ComponentActivityBase2;
import unnamed.ComponentManager;
import unnamed.TrampolineActivityComponent;
import unnamed.FragmentUtils;
import unnamed.RestoreAnytimeHelper;
import unnamed.StartActivityForResultContract;
import unnamed.TrampolineActivityPeer;
import unnamed.UnsupportedDeviceFragment;

/**
 * Restore anytime's trampoline, which the settings entry's redirect opens (GatewayRedirector3 case
 * 3). Its peer comes from the activity's component (TrampolineActivityComponent). Where restore anytime is off
 * (the peer's restore features) it shows the unsupported-device screen (UnsupportedDeviceFragment), whose button ends it.
 */
public final class TrampolineActivity extends ComponentActivityBase2 {
    private TrampolineActivityPeer peer;

    @Override
    protected ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        beforeInject();
        super.onCreate(savedInstanceState);
        if (!peer.eventLogger.isRestoreAnytimeEnabled()) {
            // On recreation the fragment manager restores the screen; adding another would stack a duplicate.
            if (savedInstanceState == null) {
                UnsupportedDeviceFragment fragment = new UnsupportedDeviceFragment();
                FragmentUtils.prepareFragment(fragment);
                getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
            }
            return;
        }
        // guess: on a supported device the trampoline hands on to the setup wizard's restore anytime (as the setup
        // companion's entries start it) and ends when that returns
        // On recreation the flow is already running; only re-register so its result still ends this activity.
        if (savedInstanceState == null) {
            RestoreAnytimeHelper.launchRestoreAnytime(this, registerForActivityResult(new StartActivityForResultContract(), result -> finish()));
        } else {
            registerForActivityResult(new StartActivityForResultContract(), result -> finish());
        }
    }

    /** Takes the peer from the activity's component, once, before the entry point injects members. */
    public final void beforeInject() {
        if (peer == null) {
            peer = ((TrampolineActivityComponent) generatedComponent()).peer();
        }
    }
}
