/*
 * Displays a setup screen from a GlifLayout, reports itself as SMART_DEVICE_UI_FINISHED, and
 * brackets its view lifetime with metrics. onCreateView inflates the layout, optionally attaches
 * an event logger and the item mixin, sets the title and starts screen logging under activity name
 * 9. While the backup flag is on, a SetupMetric.d record is logged on view creation and a
 * SetupMetric.c record on view destruction, under that same name and screen key.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.setupcompat.logging.SetupMetric;
import com.google.android.setupdesign.GlifLayout;

public final class SmartDeviceFragment extends SetupFragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GlifLayout layout = (GlifLayout) inflater.inflate(2131624020, container, false);
        if (ProxyHolder.isFeatureEnabled()) {
            layout.g(EventLogger.create(203306));
        }
        if (DeviceUtil.supportsAnimatedIcons(requireContext())) {
            layout.getMixin(ItemLayoutMixin.class).apply();
        }
        setTitleFromRes(layout, 2132017470);
        initScreenLogging(RestoreSetupUtils.toActivityName(9));
        if (BackupFlagHolder.isBackupFlagEnabled()) {
            metricsLogger.logMetric(this.screenKey, SetupMetric.d(RestoreSetupUtils.toActivityName(9)));
        }
        return layout;
    }

    @Override
    public final SetupScreen getScreenType() {
        return SetupScreen.SMART_DEVICE_UI_FINISHED;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (BackupFlagHolder.isBackupFlagEnabled()) {
            metricsLogger.logMetric(this.screenKey, SetupMetric.c(RestoreSetupUtils.toActivityName(9)));
        }
    }
}
