package com.google.android.apps.restore.headstart;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.apps.restore.R;
import com.google.android.setupdesign.GlifListLayout;
import com.google.android.setupdesign.items.ItemInflater;
import unnamed.AccountId;
import unnamed.BackupResultFragmentBase;
import unnamed.BackupResultFragmentPeer;
import unnamed.BackupResultStateCollector;
import unnamed.FragmentEntryPoint;
import unnamed.HeadStartBannerHelper;
import unnamed.HeadStartCardHelper;
import unnamed.LoggingHelper;
import unnamed.MetricsEventWriter;
import unnamed.NavEntryState;
import unnamed.PhotosActionPeer;
import unnamed.ServiceComponent2;
import unnamed.SetupCompanionController;
import unnamed.StreamMixin;
import unnamed.WorkDatabaseAction;
import unnamed.ItemAdapter;
import unnamed.AccountFragmentComponentManager;
import unnamed.HeadStartBackupVariant;

/**
 * The head start backup's result screen, on its generated base BackupResultFragmentBase (its peer is
 * BackupResultFragmentPeer, whose logger names it HeadStartBackupResultFragmentPeer). Its component is the one that
 * its activity's component builds for it, as HeadStartBackupFragment's. It works for its activity's account, and its
 * view model (HeadStartBackupResultViewModel, through the peer) loads the backup state and the summary when made;
 * BackupResultStateCollector draws each state on the page's rows, and the summary goes to the card and the banner
 * (WorkDatabaseAction 15).
 */
// guess: no file shows the fragment's own body; the first commit holds only its base and its peer
public final class HeadStartBackupResultFragment extends BackupResultFragmentBase {
    private BackupResultFragmentPeer peer;
    private FragmentEntryPoint component;

    @Override
    protected final AccountFragmentComponentManager createComponentManager() {
        return new AccountFragmentComponentManager(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (peer == null) {
            // The navigation's argument (whether backup was on) replaces the arguments: the account is the activity's.
            AccountId accountId = AccountId.of(requireActivity().getIntent().getIntExtra("account_id", 0));
            AccountFragmentComponentManager.d(this, accountId);
            component = (FragmentEntryPoint) bD();
            // guess: no file builds the peer or its parts. The card's and the banner's actions (PhotosActionPeer) and the
            // Play link (SetupCompanionController) are built as the skip dialog's are; the impressions go to the
            // activity's metrics writer; the session is the head start session (HeadStartSession). No file says which flag
            // HeadStartBackupVariant.b and the card's image flag stand for: both off. The event bus is read by no file.
            Application application = requireActivity().getApplication();
            NavEntryState navEntryState = component.activityModule.getNavEntryState();
            LoggingHelper loggingHelper = component.appComponent.getLoggingHelper();
            MetricsEventWriter impressions = component.activityComponentImpl.createMetricsEventWriter();
            PhotosActionPeer actions = new PhotosActionPeer(this, application, loggingHelper, component.scopedDependency(), navEntryState);
            HeadStartBannerHelper banner = new HeadStartBannerHelper(application, actions,
                    new SetupCompanionController(application, this, navEntryState, loggingHelper), impressions);
            peer = new BackupResultFragmentPeer(application, this, new HeadStartBackupVariant(false), null, component.experiments(),
                    navEntryState, accountId, ServiceComponent2.provideExn(), banner,
                    new HeadStartCardHelper(application, impressions, actions, false));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Made here, so its loads start with the screen.
        peer.getViewModel();
        GlifListLayout layout = (GlifListLayout) inflater.inflate(R.layout.fragment_head_start_backup_result, container, false);
        layout.S(new ItemAdapter(new ItemInflater(inflater.getContext()).inflate(R.xml.head_start_backup_result_items)));
        return layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        GlifListLayout layout = (GlifListLayout) view;
        StreamMixin streams = component.streamMixin();
        StreamMixin.addCallback(streams.observe(peer.getViewModel().resultState), new BackupResultStateCollector(peer, layout));
        StreamMixin.addCallback(streams.observe(peer.getViewModel().summaryText), new WorkDatabaseAction(layout, peer, 15));
    }
}
