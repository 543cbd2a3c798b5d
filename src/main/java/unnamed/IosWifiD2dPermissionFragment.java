/*
 * Shows a screen asking for a local network permission and moves the setup flow on according to
 * the answer. The permission launcher is registered with ActivityResultDispatcher case 0, which
 * calls onPermissionGranted or onPermissionDenied; each may log a metric and then asks the flow
 * navigator from presenterSupplier to go next or skip. The layout text differs on API level 33 and
 * up, which also gets an animated icon.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.setupcompat.logging.SetupMetric;
import com.google.android.setupdesign.GlifLayout;

import java.util.function.Supplier;

public final class IosWifiD2dPermissionFragment extends IosWifiD2dPermissionFragmentBase {
    public static final Logger3 logger = Logger3.forClassName("com/google/android/apps/pixelmigrate/common/ui/IosWifiD2dPermissionFragment");
    public AnimatedIconHelper footerHelper;
    final Supplier presenterSupplier = new DeferredSupplier(this, 17);
    /**
     * Registered in a field initializer so registration happens during construction, before the
     * fragment is created, as registerForActivityResult requires.
     */
    public final ActivityResultLauncher permissionLauncher = registerForActivityResult(new PermissionRequestContract(), new ActivityResultDispatcher(this, 0));

    @Override
    public final SetupScreen getScreenType() {
        return SetupScreen.IOS_WIFI_D2D_PERMISSION;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GlifLayout glifLayout = (GlifLayout) inflater.inflate(2131624038, container, false);
        if (ProxyHolder.isFeatureEnabled()) {
            glifLayout.g(experiments.newSpecLoader(203294));
        }
        // From API 33 the screen sets a title and a formatted description plus an icon chosen by
        // device style; older versions set only a differently worded description.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            glifLayout.F(getContext().getString(2132017605));
            glifLayout.D(String.format(getContext().getString(2132017604), getAppLabel(getContext())));
            Context context = getContext();
            int initFlag = ResourceConstants.INIT_FLAG;
            int iconRes = true != DeviceUtil.isAlternateStyle(context) ? 2131231250 : 2131231144;
            this.footerHelper.setAnimatedIcon(glifLayout, 2131951677, iconRes);
        } else {
            glifLayout.D(String.format(getContext().getString(2132017602), getAppLabel(getContext())));
        }
        ButtonBar buttonBar = glifLayout.k(ButtonBar.class);
        // Two buttons are built with separate DispatchingClickListener cases, 12 for the primary
        // and 13 for the secondary, and different button types and themes.
        ActionButtonBuilder actionButtonBuilder = new ActionButtonBuilder(getContext());
        actionButtonBuilder.setText(2132017879);
        actionButtonBuilder.listener = new DispatchingClickListener(this, 12);
        actionButtonBuilder.buttonType = 5;
        actionButtonBuilder.theme = 2132083627;
        buttonBar.setPrimaryButton(actionButtonBuilder.build());
        ActionButtonBuilder actionButtonBuilder2 = new ActionButtonBuilder(getContext());
        actionButtonBuilder2.setText(2132017888);
        actionButtonBuilder2.listener = new DispatchingClickListener(this, 13);
        actionButtonBuilder2.buttonType = 7;
        actionButtonBuilder2.theme = 2132083628;
        buttonBar.setSecondaryButton(actionButtonBuilder2.build(), false);
        initScreenLogging(RestoreSetupUtils.toActivityName(34));
        return glifLayout;
    }

    /**
     * Reads the app's display label through the package manager to fill the description's format
     * string.
     */
    private static String getAppLabel(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        return applicationInfo.loadLabel(context.getPackageManager()).toString();
    }

    public final void onPermissionGranted() {
        // The metric is logged only when the backup flag is on, with true here and false in
        // onPermissionDenied; navigation happens either way.
        if (BackupFlagHolder.isBackupFlagEnabled()) {
            SetupLogger.get(getContext()).logMetric(screenKey, SetupMetric.b(RestoreSetupUtils.restoreTypeToString(6), true));
        }
        FlowNavigator flowNavigator = (FlowNavigator) presenterSupplier.get();
        flowNavigator.onNext2();
    }

    public final void onPermissionDenied() {
        if (BackupFlagHolder.isBackupFlagEnabled()) {
            SetupLogger.get(getContext()).logMetric(screenKey, SetupMetric.b(RestoreSetupUtils.restoreTypeToString(6), false));
        }
        FlowNavigator flowNavigator = (FlowNavigator) presenterSupplier.get();
        flowNavigator.onSkip();
    }
}
