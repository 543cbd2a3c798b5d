package unnamed;

import android.content.Context;

/**
 * The backup consent controller of a service (ServiceComponent2.getComponent): the service's
 * environment, the app context, the consent's name, its consent manager and the refresher of the
 * post-setup environment. It is the flow component that FlowComponentProvider hands out.
 */
public final class BackupConsentController implements FlowComponent {
    public final DaggerLazy environment;
    public final Context context;
    public final String consentName;
    public final BackupConsentManager consentManager;
    public final PostSetupStableEnvironmentRefresher refresher;

    public BackupConsentController(DaggerLazy environment, Context context, String consentName,
            BackupConsentManager consentManager, PostSetupStableEnvironmentRefresher refresher) {
        this.environment = environment;
        this.context = context;
        this.consentName = consentName;
        this.consentManager = consentManager;
        this.refresher = refresher;
    }
}
