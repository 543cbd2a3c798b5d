package com.google.android.apps.restore.headstart;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import unnamed.AccountId;
import unnamed.BackupResultFragmentBase;
import unnamed.BackupResultFragmentPeer;
import unnamed.FragmentEntryPoint;
import unnamed.omc;

/**
 * The head start backup's result screen, on its generated base BackupResultFragmentBase (its peer is
 * BackupResultFragmentPeer, whose logger names it HeadStartBackupResultFragmentPeer). Its component is the one that
 * its activity's component builds for it, as HeadStartBackupFragment's. It works for its activity's account, and its
 * view model (HeadStartBackupResultViewModel, through the peer) loads the backup state and the summary when made.
 */
// guess: no file shows the fragment's own body; the first commit holds only its base and its peer
public final class HeadStartBackupResultFragment extends BackupResultFragmentBase {
    private BackupResultFragmentPeer peer;

    @Override
    protected final omc createComponentManager() {
        return new omc(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (peer == null) {
            // The navigation's argument (whether backup was on) replaces the arguments: the account is the activity's.
            AccountId accountId = AccountId.of(requireActivity().getIntent().getIntExtra("account_id", 0));
            omc.d(this, accountId);
            FragmentEntryPoint component = (FragmentEntryPoint) bD();
            // guess: no file builds the peer; what only the state's renderer (BackupResultStateCollector, in pending/)
            // reads is in no file yet: the config, the event bus, the session, the banner and the card.
            peer = new BackupResultFragmentPeer(requireActivity().getApplication(), this, null, null, component.experiments(),
                    component.activityModule.getNavEntryState(), accountId, null, null, null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Made here, so its loads start with the screen.
        peer.getViewModel();
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
