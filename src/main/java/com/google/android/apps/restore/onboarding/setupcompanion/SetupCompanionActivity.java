package com.google.android.apps.restore.onboarding.setupcompanion;

import android.os.Bundle;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import unnamed.BackupTimingMessage;
import unnamed.CollectionUtils;
import unnamed.ComponentManager;
import unnamed.ConsentFlowState;
import unnamed.MessageBuilder;
import unnamed.PermissionsCoroutine;
import unnamed.SuspendLambdaTask;
import unnamed.SetupCompanionBase;
import unnamed.SetupCompanionPeer;
import unnamed.SetupCompanionPeerProvider;

/**
 * The setup-companion screen (started by SetupCompanionGatewayHandler). Its peer comes from the
 * activity's component (SetupCompanionPeerProvider). On create it runs the peer's start work: the
 * companion's state goes into the migration log with the setup session's id, the entry point is
 * logged with the intent's trigger source (SuspendLambdaTask 12), and the Play Store's app updates
 * are paused (PermissionsCoroutine 17). The screen's own views are in no file of the first commit: the activity shows
 * its fragment (SetupCompanionFragment, which hosts the companion's graph) as its content, with the intent's extras.
 */
public final class SetupCompanionActivity extends SetupCompanionBase {
    private SetupCompanionPeer peer;

    @Override
    protected ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    /** Takes the peer from the activity's component, once, before the entry point injects members. */
    public final void beforeInject() {
        if (peer == null) {
            peer = ((SetupCompanionPeerProvider) generatedComponent()).getSetupCompanionPeer();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        beforeInject();
        // A restored activity keeps the fragment that the fragment manager brings back.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            SetupCompanionFragment fragment = new SetupCompanionFragment();
            fragment.setArguments(extras == null ? new Bundle() : extras);
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        }
        // guess: the activity hands its intent to the activity's IntentSignal, which the landing reads its trigger source from
        // (LandingPeer.getPeerModel: hero card hidden for an education trigger); emitIntent has no caller in any file.
        new androidx.lifecycle.ViewModelProvider(this).get(unnamed.IntentSignal.class).emitIntent(getIntent());
        // updateCompanionState: the companion's entry point status and progress, as LandingPeer
        // records them (each enum number less one), to which the lambda adds the session id.
        ConsentFlowState consentFlowState = peer.consentFlowState;
        MessageBuilder stateBuilder = BackupTimingMessage.DEFAULT_INSTANCE.createBuilder();
        stateBuilder.copyOnWrite();
        BackupTimingMessage state = (BackupTimingMessage) stateBuilder.instance;
        state.state = CollectionUtils.entryPointStatusNumber(consentFlowState.getEntryPointStatus()) - 1;
        state.count |= 2;
        state.retryCount = CollectionUtils.companionProgressNumber(consentFlowState.getCompanionProgress()) - 1;
        state.count |= 1;
        Ref.ObjectRef holder = new Ref.ObjectRef();
        holder.element = stateBuilder.build();
        BuildersKt.launch(peer.taskScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new SuspendLambdaTask(peer, holder, getIntent(), (Continuation) null, 12));
        // pauseAppUpdatesAsync: a failure is logged by the lambda.
        BuildersKt.launch(peer.taskScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new PermissionsCoroutine(peer, (Continuation) null, 17, (char[]) null));
    }
}
