package unnamed;

import com.google.android.apps.restore.restoreanytime.intro.IntroActivity;

/**
 * The peer of the restore-anytime intro screen, built by the activity's component
 * (ActivityComponent2.getIntroPeer): the activity, the metrics writer that logs the screen, the
 * device feature gate, and the setup log builders that onCreate fills for the restore-anytime flow.
 */
public final class IntroActivityPeer {
    public final IntroActivity activity;
    public final MetricsEventWriter metricsLogger;
    public final DeviceConfig featureGate;
    public final MigrationLogBuilder headerController;
    public final ActivityLauncher sessionController;

    public IntroActivityPeer(IntroActivity activity, MetricsEventWriter metricsLogger, DeviceConfig featureGate,
            MigrationLogBuilder headerController, ActivityLauncher sessionController) {
        this.activity = activity;
        this.metricsLogger = metricsLogger;
        this.featureGate = featureGate;
        this.headerController = headerController;
        this.sessionController = sessionController;
    }
}
