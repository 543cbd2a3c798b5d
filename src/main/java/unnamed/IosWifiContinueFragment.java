/*
 * A setup screen reporting itself as IOS_WIFI_INDEXING that inflates a GlifLayout with an icon, a
 * header string and one footer button. Its headerHelper and metricsLogger come from
 * InjectableFragmentWithHelper.inject, which runs on attach and so before onCreateView uses them.
 * The m override logs restore event 14, 3 over the Wi-Fi transport after calling the parent's m.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.setupdesign.GlifLayout;

import java.util.function.Supplier;

public final class IosWifiContinueFragment extends InjectableFragmentWithHelper {
    public static final GoogleClassNameLogger logger;
    public final Supplier clickListener;
    public AnimatedIconHelper headerHelper;
    public ActivityLauncher metricsLogger;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GlifLayout layout = (GlifLayout)inflater.inflate(2131624037, container, false);

        Context context = getContext();
        // The first drawable needs both DeviceUtil.w true and the config flag set; if either is
        // false, 2131231170 is used.
        int imageResId = DeviceUtil.w(context) &&
                         RestoreBc25Holder.instance.getConfig().isUseRoundedIconOnIosContinueOnIosDeviceFragment()
                ? 2131231010
                : 2131231170;

        headerHelper.setAnimatedIcon(layout, 2131951672, imageResId);

        boolean useToolbar = ProxyHolder.isFeatureEnabled();
        if (useToolbar) {
            layout.g(VisualElementFactory.createVisualElement(203324));
        }

        layout.D(getContext().getString(2132017600, getContext().getString(2132017567)));

        nbn buttonBar = layout.getMixin(nbn.class);
        DimmingFooterButtonBuilder builder = new DimmingFooterButtonBuilder(getContext());
        builder.b(2132018386);
        // Clicks go to a FragmentClickListener built with this fragment and code 15.
        builder.b = new FragmentClickListener(this, 15);
        builder.c = 7;
        builder.d = 2132083628;

        buttonBar.v(builder.a(), false);

        return layout;
    }

    @Override
    public final SetupScreen getScreenType() {
        return SetupScreen.IOS_WIFI_INDEXING;
    }

    @Override
    public final void m() {
        super.m();
        metricsLogger.logRestoreEvent(14, 3, RestoreTransport.RESTORE_TRANSPORT_WIFI);
    }

    public IosWifiContinueFragment() {
        // clickListener is a FragmentHostSupplier over this fragment with code 17, fixed at
        // construction.
        Supplier supplier = new FragmentHostSupplier(this, 17);
        this.clickListener = supplier;
    }

    static {
        logger = GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/migrate/ui/wifi/IosWifiD2dContinueOnIosDeviceFragment");
    }
}
