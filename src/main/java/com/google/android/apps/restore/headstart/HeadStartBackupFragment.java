package com.google.android.apps.restore.headstart;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import com.google.android.apps.restore.R;
import unnamed.AccountId;
import unnamed.BackupReadyState;
import unnamed.BackupStateReporter;
import unnamed.BackupStatusState;
import unnamed.CollectionUtils;
import unnamed.CoroutineTask;
import unnamed.FragmentEntryPoint;
import unnamed.HeadStartBackupFragmentPeer;
import unnamed.HeadStartFragmentBase;
import unnamed.NavigateToResult;
import unnamed.OptInEventHandler;
import unnamed.RestoreSetupUtils;
import unnamed.ServiceComponent2;
import unnamed.StartedGeneralOptIn;
import unnamed.StreamMixin;
import unnamed.AccountFragmentComponentManager;

/**
 * The head start backup screen, on its generated base HeadStartFragmentBase (its peer is
 * HeadStartBackupFragmentPeer). Its component is the one that its activity's component builds for
 * it (AccountFragmentComponentManager: a fragment that works for one account, which HeadStartCallbacks hands it). Each time it
 * starts, its view model fetches the backup state, and the peer moves on as the state says
 * (OptInEventHandler case 13): to the backup opt-in, or to the result.
 */
// guess: no file shows the fragment's own body; the first commit holds only its base and its peer
public final class HeadStartBackupFragment extends HeadStartFragmentBase {
    private HeadStartBackupFragmentPeer peer;

    @Override
    protected final AccountFragmentComponentManager createComponent() {
        return new AccountFragmentComponentManager(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (peer == null) {
            FragmentEntryPoint component = (FragmentEntryPoint) bD();
            // guess: no file builds the peer: no file builds its event sink (nothing calls it), its navigator posts the
            // head start session's events (HeadStartSession), and the account is the fragment's own (AccountFragmentComponentManager.d's argument).
            peer = new HeadStartBackupFragmentPeer(requireActivity().getApplication(), this, null,
                    component.scopedDependency(), component.streamMixin(), component.experiments(),
                    new BackupStateReporter(ServiceComponent2.provideExn()), CollectionUtils.isSetupIntent(requireActivity().getIntent()));
            peer.accountId = AccountId.of(requireArguments().getInt("account_id"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        HeadStartBackupViewModel viewModel = peer.getViewModel();
        // Read untyped: the flow is declared with its initial state's type, and holds the fetched states as well.
        Flow backupStates = viewModel.getBackupStateFlow();
        Flow states = FlowKt.filterNotNull(FlowKt.map(backupStates, (state, continuation) -> toPeerState(state)));
        StreamMixin.addCallback(peer.repository.observe(states), new OptInEventHandler(peer, 13));
        return inflater.inflate(R.layout.fragment_head_start_backup, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // guess: the state is fetched again each time the screen starts, so that it moves on when the opt-in returns
        HeadStartBackupViewModel viewModel = peer.getViewModel();
        BuildersKt.launch(viewModel.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineTask(viewModel, null, 0));
    }

    /**
     * The view model's backup state as the state that the peer reacts to.
     * guess: no file maps them: ready goes to the result (already backed up when backup is on), a state that is not
     * eligible or not on starts the opt-in with it, and the initial state waits.
     */
    private static RestoreSetupUtils toPeerState(Object state) {
        if (state instanceof BackupReadyState) {
            return new NavigateToResult(((BackupReadyState) state).isBackupEnabled());
        }
        if (state instanceof BackupStatusState) {
            return new StartedGeneralOptIn(((BackupStatusState) state).getStatus());
        }
        return null;
    }
}
