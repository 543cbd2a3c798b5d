package unnamed;

import com.google.android.apps.restore.osmigration.importer.accountselector.AccountSelectionActivity;

/**
 * The peer of the import's account selection screen, built by the activity's component
 * (ActivityComponent2.getAccountSelectorPeer): the activity, and the metrics writer that logs
 * the screen when the activity is created.
 */
public final class AccountSelectionActivityPeer {
    public final AccountSelectionActivity activity;
    public final MetricsEventWriter logger;

    public AccountSelectionActivityPeer(AccountSelectionActivity activity, MetricsEventWriter logger) {
        this.activity = activity;
        this.logger = logger;
    }
}
