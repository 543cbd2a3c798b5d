/*
 * Builds the screen shown when Wi-Fi device-to-device transfer is unsupported. The icon depends on
 * screen size. The description and buttons depend on the current D2dMigrateState, if one exists.
 * With a state, it offers either the USB fallback, the other-ways action, or a single primary
 * button. With no state, it offers only a cancel button. After building the layout, onCreateView
 * tints and animates the icon and records a transport event whose status reflects whether a state
 * exists and is in the restore flow.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.setupcompat.logging.SetupMetric;
import com.google.android.setupdesign.GlifLayout;

import java.util.Optional;

import java.util.function.Supplier;

/** Screen shown when Wi-Fi device-to-device transfer is not supported. */
public final class WifiD2dUnsupportedFragment extends InjectableFragmentWithSettings {

    public static final Logger3 LOG =
            Logger3.getLogger("com/google/android/apps/pixelmigrate/migrate/ui/wifi/WifiD2dUnsupportedFragment");

    /**
     * Not assigned in this class; onCreateView dereferences layoutHelper and metricsLogger5
     * without checks, so both must be set before it runs.
     */
    public AnimatedIconHelper layoutHelper;
    /**
     * Used only in the USB fallback branch.
     */
    public MetricsEventWriter transferStateManager;
    public ActivityLauncher metricsLogger5;

    public final Supplier stateSupplier = new FragmentSupplier(this, 1);

    /** The host activity's retry, other-ways and cancel actions (ProviderSupplier kind 2). */
    public final Supplier stepListener = new ProviderSupplier(this, 2);

    public final ReconnectingCallbacks createReconnectingCallbacks() {
        // Throws ClassCastException if the host activity does not implement ReconnectingCallbacks.
        return (ReconnectingCallbacks) requireActivity();
    }

    @Override
    public final SetupScreen getScreenType() {
        return SetupScreen.WIFI_D2D_UNSUPPORTED;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        boolean isLargeScreen = DeviceUtil.isLargeScreen(getContext());
        // Large screens get the folding icon and other screens the non-folding one; the same
        // resource is reused for the animated icon later.
        int iconResource = true != isLargeScreen ? R.drawable.unsupported_wifi_nonfolding : R.drawable.unsupported_wifi_folding;

        ScreenLayoutBuilder builder = new ScreenLayoutBuilder(this, inflater, container);
        builder.setIconRes(iconResource);
        builder.setTitleRes(R.string.d2d_not_supported);

        Optional<D2dMigrateState> migrateState = D2dMigrateState.findInstance();
        // Defaults to 3; reduced to 1 or 2 after the layout is built.
        int transportStatus = 3;
        // The state branch reads the two held values back as argument and target, then casts them
        // to fragment and builder types.
        ChainedConsumer layoutSetter = new ChainedConsumer(this, builder, 3, null);

        if (migrateState.isPresent()) {
            D2dMigrateState state = migrateState.get();
            Object fragment = layoutSetter.argument;
            Object builder2 = layoutSetter.target;

            if (!MigrationFlagsProvider.isFeatureS2() && MidTransferFallbackConditionChecker.shouldShowMidTransferFallbackOption(state, ((BaseFragment) fragment).getHostActivity())) {
                ((ScreenLayoutBuilder) builder2).setDescriptionRes(2132017504);
            } else {
                ((ScreenLayoutBuilder) builder2).setDescriptionRes(2132017501);
            }

            // Re-evaluates the same condition that chose the description, so the buttons match the
            // text as long as the checker answers the same way both times.
            if (!MigrationFlagsProvider.isFeatureS2() && MidTransferFallbackConditionChecker.shouldShowMidTransferFallbackOption(state, ((BaseFragment) fragment).getHostActivity())) {
                ((LogBuilder) ((LogBuilder) LOG.atInfo()).withSourceInfo("com/google/android/apps/pixelmigrate/migrate/ui/wifi/WifiD2dUnsupportedFragment", "setLayoutUsingState", 134, "WifiD2dUnsupportedFragment.java"))
                        .log("Showing USB option for mid transfer fallback.");
                WifiD2dUnsupportedFragment self = (WifiD2dUnsupportedFragment) fragment;
                self.transferStateManager.logLevel(3);
                self.metricsLogger5.logStep(2);
                DispatchRunnable4 listener = new DispatchRunnable4(fragment, 4);
                ScreenLayoutBuilder layoutBuilder = (ScreenLayoutBuilder) builder2;
                layoutBuilder.setPrimaryButton(R.string.connected_via_usb_button, listener);

                // OS-data text when OS migration is enabled for the restore step; images text
                // otherwise.
                int stringId = true != MigrationDataUtil.isOsMigrationEnabled(state.getRestoreStep()) ? R.string.images : R.string.os_data;
                layoutBuilder.setSecondaryButton(stringId, new TaskRunnable2(fragment, state, 2));
            } else {
                // Decides between a lone primary button and the other-ways pair.
                boolean canRestore = state.canRestoreNow(((BaseFragment) fragment).getContext());
                Logger2 log = LOG;

                if (!canRestore) {
                    ((LogBuilder) ((LogBuilder) log.atInfo()).withSourceInfo("com/google/android/apps/pixelmigrate/migrate/ui/wifi/WifiD2dUnsupportedFragment", "setLayoutUsingState", 173, "WifiD2dUnsupportedFragment.java"))
                            .log("Not showing other ways button.");
                    DispatchRunnable4 listener2 = new DispatchRunnable4(fragment, 5);
                    ((ScreenLayoutBuilder) builder2).setPrimaryButton(2132018421, listener2);
                } else {
                    ((LogBuilder) ((LogBuilder) log.atInfo()).withSourceInfo("com/google/android/apps/pixelmigrate/migrate/ui/wifi/WifiD2dUnsupportedFragment", "setLayoutUsingState", 187, "WifiD2dUnsupportedFragment.java"))
                            .log("Showing other ways button.");
                    DispatchRunnable4 listener3 = new DispatchRunnable4(fragment, 6);
                    ScreenLayoutBuilder layoutBuilder = (ScreenLayoutBuilder) builder2;
                    layoutBuilder.setPrimaryButton(R.string.other_ways_button, listener3);
                    layoutBuilder.setSecondaryButton(MigrationDataUtil.getThemeResource(state.getRestoreStep()), new DispatchRunnable4(fragment, 7));
                }
            }
        }

        // With no state, only a cancel button is added; no primary button is set on this path.
        if (migrateState.isEmpty()) {
            DispatchRunnable4 listener4 = new DispatchRunnable4(this, 8);
            builder.setSecondaryButton(R.string.cancel_migration, listener4);
        }

        GlifLayout layout = builder.build();
        if (ProxyHolder.isFeatureEnabled()) {
            layout.g(EventLogger2.forId(203322));
        }

        // The tint is applied only on large screens, matching the folding icon chosen above.
        if (isLargeScreen) {
            ItemLayoutMixin mixin = layout.getMixin(ItemLayoutMixin.class);
            mixin.setTintColor(HashUtil.resolveThemeColor(getContext(), R.attr.colorOnSurface));
        }

        layoutHelper.setAnimatedIcon(layout, 2131951674, iconResource);

        // For example, no state gives 1, a state outside the restore flow gives 2, and any other
        // state keeps 3.
        if (migrateState.isEmpty()) {
            transportStatus = 1;
        } else if (!migrateState.get().isRestoreFlowFlag()) {
            transportStatus = 2;
        }

        metricsLogger5.logTransportEvent(15, transportStatus, RestoreTransport.RESTORE_TRANSPORT_WIFI);
        // Screen logging is started before the metric that names the same activity is written.
        initScreenLogging(RestoreSetupUtils.toActivityName(18));
        metricsLogger.log(screenKey, SetupMetric.e(RestoreSetupUtils.toActivityName(18)));

        return layout;
    }
}
