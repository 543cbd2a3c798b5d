package com.google.android.apps.restore.onboarding.ace;

import android.os.Bundle;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import unnamed.ComponentManager;
import unnamed.InjectingActivity;
import unnamed.ProactiveAssistanceComponent;
import unnamed.ProactiveAssistancePeer;
import unnamed.SwitchingSuspendLambda;

/**
 * The dynamic consent screen for proactive assistance. Its peer does the work: on create it
 * leaves with result 105 when the device does not support the screen, else it shows the consent
 * fragment that the intent's extras describe.
 */
public final class ProactiveAssistanceActivity extends InjectingActivity {
    private ProactiveAssistancePeer peer;

    @Override
    protected ComponentManager createComponentHolder() {
        return new ComponentManager(this);
    }

    /** Takes the peer from the activity's component, once. */
    public final void beforeInject() {
        if (peer == null) {
            peer = ((ProactiveAssistanceComponent) getComponentInstance()).getPeer();
        }
    }

    /** The activity's peer (the consent fragments' footer), taken from the component on first use. */
    public final ProactiveAssistancePeer peer() {
        beforeInject();
        return peer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        beforeInject();
        // A restored activity keeps the consent fragment that the fragment manager brings back.
        BuildersKt.launch(peer.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new SwitchingSuspendLambda(peer, savedInstanceState, (kotlin.coroutines.Continuation) null, 2));
    }
}
