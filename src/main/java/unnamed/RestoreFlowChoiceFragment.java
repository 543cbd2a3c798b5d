/*
 * Shows a list of alternative restore options and enables its two choice items from the setup
 * mode, account presence and migration state through the static predicates isSmartSetupEnabled and
 * isIosTransferAvailable. If neither item ends up with its p flag set, onCreateView records the
 * cloud mode and forwards straight to the cloud restore outcome. A click on the first item opens
 * RestoreFromAndroidDialogFragment; a click on the second records the ios mode and moves the flow
 * on, to onRetry or onFinish depending on the supports_wifi_d2d argument.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemProperties;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.setupdesign.GlifRecyclerLayout;
import com.google.android.setupdesign.items.Item;
import com.google.android.setupdesign.items.ItemGroup;
import com.google.android.setupdesign.items.ItemInflater;

import java.util.function.Supplier;

public final class RestoreFlowChoiceFragment extends RestoreFlowChoiceFragmentBase implements RadioItemListener {
    private static final Logger3 logger = Logger3.forClassName("com/google/android/apps/pixelmigrate/common/ui/RestoreFlowChoiceFragment");
    /**
     * Assigned in onCreateView; the accessibility delegate reads it, and it routes clicks to this
     * fragment through onItemSelectedListener.
     */
    public OptionsPageLayout itemAdapter;
    public ConsentStateStore settingsHelper;
    public AnimatedIconHelper footerHelper;
    final DataStore contextHelper = new DataStore(this);
    public final Supplier presenterSupplier = new DeferredSupplier(this, 18);

    @Override
    public final SetupScreen getScreenType() {
        return SetupScreen.OTHER_WAYS_RESTORE;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DispatchingClickListener dispatchingClickListener = new DispatchingClickListener(this, 14);
        GlifRecyclerLayout glifRecyclerLayout = (GlifRecyclerLayout) inflater.inflate(2131624513, container, false);
        Context context = getContext();
        int initFlag = ResourceConstants.INIT_FLAG;
        if (DeviceUtil.isAlternateStyle(context)) {
            this.footerHelper.setAnimatedIcon(glifRecyclerLayout, 2131951671, 2131231005);
        }
        setTitleFromRes(glifRecyclerLayout, 2132017953);
        ButtonBar buttonBar = glifRecyclerLayout.k(ButtonBar.class);
        ActionButtonBuilder actionButtonBuilder = new ActionButtonBuilder(getContext());
        actionButtonBuilder.setText(2132017918);
        actionButtonBuilder.listener = dispatchingClickListener;
        actionButtonBuilder.buttonType = 7;
        actionButtonBuilder.theme = 2132083628;
        buttonBar.setSecondaryButton(actionButtonBuilder.build(), false);
        if (ProxyHolder.isFeatureEnabled()) {
            glifRecyclerLayout.g(experiments.newSpecLoader(203318));
        }
        // The item list resource and the divider depend on the same style check: the alternate
        // style gets its own list and no custom divider.
        int layoutRes = true != DeviceUtil.isAlternateStyle(getContext()) ? 2132213782 : 2132213783;
        ItemGroup itemGroup = (ItemGroup) new ItemInflater(getContext()).inflate(layoutRes);
        glifRecyclerLayout.S(this.itemAdapter = new OptionsPageLayout(itemGroup, false, false));
        // Registered so that item clicks reach onItemClick below.
        this.itemAdapter.onItemSelectedListener = this;
        if (!DeviceUtil.isAlternateStyle(getContext())) {
            DividerDecoration dividerDecoration = new DividerDecoration();
            dividerDecoration.dividerHeight = getResources().getDimensionPixelSize(2131166782);
            dividerDecoration.setDivider(new ColorDrawable(getContext().getColor(2131100992)));
            // Replace the list's current divider decoration with the custom one.
            RecyclerViewMixin recyclerMixin = glifRecyclerLayout.k;
            RecyclerView recyclerView = recyclerMixin.recyclerView;
            recyclerView.aq(recyclerMixin.divider);
            recyclerMixin.divider = dividerDecoration;
            recyclerView.ar(recyclerMixin.divider);
            recyclerMixin.updateDivider();
        }
        // The item states are updated only while the fragment is added; otherwise the checks below
        // use the items as inflated.
        if (isAdded()) {
            Item item = (Item) this.itemAdapter.findItemById(2131427935);
            Item item2 = (Item) this.itemAdapter.findItemById(2131427941);
            String setupMode = this.settingsHelper.getSetupMode();
            DataStore dataStore = this.contextHelper;
            getContext();
            EventLogger eventLogger = (EventLogger) dataStore.executor;
            boolean migrationNotInProgress = !SettingsUtils.isMigrationInProgress(eventLogger.getContext());
            getContext();
            boolean hasGoogleAccount = AccountsUtils.hasGoogleAccount(eventLogger.getContext());
            // Both predicates get the same setup mode, account and migration inputs, read once
            // here.
            item.w(isSmartSetupEnabled(getContext(), setupMode, hasGoogleAccount, migrationNotInProgress));
            item2.w(isIosTransferAvailable(getContext(), setupMode, hasGoogleAccount, migrationNotInProgress));
            if (item.p || item2.p) {
                item.i();
                item2.i();
            }
        }
        RecyclerView recyclerView = glifRecyclerLayout.R();
        recyclerView.setAccessibilityDelegateCompat(new RestoreChoiceAccessibilityDelegate(this, recyclerView));
        Item item3 = (Item) this.itemAdapter.findItemById(2131427935);
        Item item4 = (Item) this.itemAdapter.findItemById(2131427941);
        // With neither item's p flag set there is nothing to choose, so the mode is stored as
        // cloud and the navigator is sent CLOUD_RESTORE while the view is still being created.
        if (!item3.p && !item4.p) {
            ((LogBuilder) ((LogBuilder) RestoreFlowChoiceFragment.logger.atInfo()).withLogSite("com/google/android/apps/pixelmigrate/common/ui/RestoreFlowChoiceFragment", "onCreateView", 207, "RestoreFlowChoiceFragment.java")).log("Smart Setup and iOS switch transfers not enabled, defaulting to cloud");
            this.settingsHelper.setSetupMode("cloud");
            ((FlowNavigator) this.presenterSupplier.get()).onOutcome(SetupOutcome.CLOUD_RESTORE);
        }
        return glifRecyclerLayout;
    }

    @Override
    public final void onItemClick(HierarchyItem hierarchyItem) {
        int id = ((Item) hierarchyItem).j;
        if (id == 2131427935) {
            RestoreFromAndroidDialogFragment restoreFromAndroidDialogFragment = new RestoreFromAndroidDialogFragment();
            // parentFragment is set before show because the dialog's onCreateDialog dereferences
            // it.
            restoreFromAndroidDialogFragment.parentFragment = this;
            restoreFromAndroidDialogFragment.show(getHostActivity().getFragmentHostManager(), "restore_from_android_dialog");
        } else if (id == 2131427941) {
            this.settingsHelper.setSetupMode("ios");
            // A missing supports_wifi_d2d key reads as false, which takes the onFinish path.
            boolean supportsWifiD2d = arguments.getBoolean("supports_wifi_d2d");
            Supplier supplier = this.presenterSupplier;
            if (supportsWifiD2d) {
                FlowNavigator flowNavigator = (FlowNavigator) supplier.get();
                flowNavigator.onRetry();
            } else {
                FlowNavigator flowNavigator2 = (FlowNavigator) supplier.get();
                flowNavigator2.onFinish();
            }
        }
    }

    /**
     * Without an account and with no migration running, the result depends only on a system
     * property and the FrpHelper check. Otherwise the setup mode decides: any mode other than new,
     * null included, is true only for d2d_android, and new is true only while a migration is in
     * progress. Example: account present, mode new, no migration gives false.
     */
    public static boolean isSmartSetupEnabled(Context context, String setupMode, boolean hasGoogleAccount, boolean migrationNotInProgress) {
        if (!hasGoogleAccount) {
            if (migrationNotInProgress) {
                return !SystemProperties.getBoolean("ro.setupwizard.suppress_d2d_deprecated", false) && !new FrpHelper(context).shouldCheckFrp();
            }
            migrationNotInProgress = false;
        }
        if (!"new".equals(setupMode)) {
            return "d2d_android".equals(setupMode);
        }
        return !migrationNotInProgress;
    }

    /**
     * False on a low-RAM device; a missing ActivityManager counts as not low-RAM. Otherwise true
     * when there is no account and no migration, or the mode is new or ios. Example: account
     * present, mode d2d_android gives false.
     */
    public static boolean isIosTransferAvailable(Context context, String setupMode, boolean hasGoogleAccount, boolean migrationNotInProgress) {
        ActivityManager activityManager = context.getSystemService(ActivityManager.class);
        return (activityManager == null || !activityManager.isLowRamDevice())
                && (!hasGoogleAccount && migrationNotInProgress || "new".equals(setupMode) || "ios".equals(setupMode));
    }
}
