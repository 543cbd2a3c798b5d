/*
 * Shows the Wi-Fi connecting page. The is_quick_start argument picks the title and the resource
 * passed to C(). The page logs its lifecycle: a view event when ProxyHolder's feature is on,
 * screen metrics at creation and stop while the backup flag is on, and a Wi-Fi transport entry on
 * each start.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.setupcompat.logging.SetupMetric;
import com.google.android.setupdesign.GlifLayout;

public final class WifiConnectingFragment extends InjectableFragmentBase2 {
    public ActivityLauncher activityLauncher;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GlifLayout glifLayout = (GlifLayout) inflater.inflate(2131624056, container, false);
        if (ProxyHolder.isFeatureEnabled()) {
            glifLayout.g(EventLogger2.forId(203316));
        }
        if (arguments.getBoolean("is_quick_start")) {
            setTitleFromRes(glifLayout, 2132017465);
            glifLayout.C(2132017958);
        } else {
            setTitleFromRes(glifLayout, 2132017420);
            glifLayout.C(2132017462);
        }
        if (DeviceUtil.isNewDesign(getContext())) {
            glifLayout.getMixin(ItemLayoutMixin.class).clearIllustration();
        }
        initScreenLogging(RestoreSetupUtils.toActivityName(7));
        if (BackupFlagHolder.isBackupFlagEnabled()) {
            // SetupMetric.d here pairs with SetupMetric.c in onStop, and both are keyed by the
            // same activity name.
            this.metricsLogger.logMetrics(this.screenKey, SetupMetric.d(RestoreSetupUtils.toActivityName(7)));
        }
        return glifLayout;
    }

    @Override
    public final SetupScreen getScreenType() {
        return SetupScreen.CONNECTING;
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (BackupFlagHolder.isBackupFlagEnabled()) {
            this.metricsLogger.logMetrics(this.screenKey, SetupMetric.c(RestoreSetupUtils.toActivityName(7)));
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // This runs on every start, so each return to the page logs the Wi-Fi transport again.
        this.activityLauncher.logTransport(4, 2, RestoreTransport.RESTORE_TRANSPORT_WIFI);
    }
}
