/*
 * Sets up and draws an app-selection screen whose texts, item binder and icon mode depend on the
 * launch arguments. onCreate reads the is_non_gms_flow flag through notifyOptionsUpdated and picks
 * the title, count and button resources. It must run before onCreateView, which uses those
 * resources to fill the count label and may add a skip button. The remaining overrides give the
 * parent class its item binder, its app source and its display switches.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.pixelmigrate.cloudrestore.ui.CloudAppItem;
import com.google.android.apps.pixelmigrate.migrate.ui.DetailedAppItem;

import java.util.Map;

public final class AppPickerFragment extends AbstractAppPickerFragment {
    public static final Logger3 LOG = Logger3.forClassName("com/google/android/apps/pixelmigrate/cloudrestore/ui/AppPickerFragmentV2");

    private CountLabelHelper countLabelHelper;

    private int countTextResId;

    private int titleResId2;

    /**
     * True only when arguments exist and is_non_gms_flow is set in them; a missing bundle or key
     * counts as false.
     */
    private final boolean notifyOptionsUpdated() {
        Bundle arguments = this.arguments;
        return arguments != null && arguments.getBoolean("is_non_gms_flow", false);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        ((LogBuilder) ((LogBuilder) LOG.entry()).withLogSite("com/google/android/apps/pixelmigrate/cloudrestore/ui/AppPickerFragmentV2", "onCreateView", 102, "AppPickerFragmentV2.java")).log("onCreateView");
        this.countLabelHelper = this.layout.getMixin(CountLabelHelper.class);
        this.countLabelHelper.show();
        Bundle arguments = this.arguments;
        // The skip button is added only when the show_skip argument is true; otherwise the button
        // bar is left as it is.
        if (arguments != null && arguments.getBoolean("show_skip", false)) {
            ButtonBar buttonBar = this.layout.getMixin(ButtonBar.class);
            ActionButtonBuilder actionButtonBuilder = new ActionButtonBuilder(getContext());
            actionButtonBuilder.setTitle(R.string.skip_btn_text);
            // Each click is logged through the event logger and then passed to a
            // DispatchingClickListener bound to this fragment with the value 1.
            actionButtonBuilder.clickListener = new TracedClickListener(this.eventLogger, 2, "User pressed skip in app picker", new DispatchingClickListener(this, 1), 0);
            actionButtonBuilder.style = 7;
            actionButtonBuilder.textResId = 2132083628;
            buttonBar.setButton(actionButtonBuilder.build(), false);
        }
        Map map = this.selectedApps;
        int size = map == null ? 0 : map.size();
        // The helper is called only when at least one app is selected, so an empty or null map
        // skips it.
        int countItems = size == 0 ? 0 : AppDetailsHelper.countItems(this.selectedApps);
        // The label is chosen in this order: with no selection, the no-apps label; with
        // isShowIcons, a plural of the selected-app count; with zero items, an empty string;
        // otherwise the item count, through getString when showIcons is set and a plural when it
        // is not. For example, 3 apps holding 5 items, with both switches off, give the plural
        // form for 5. In the non-GMS flow isShowIcons is false and showIcons is true, so the
        // getString branch is used.
        String string = size == 0 ? getString(this.titleResId2) : isShowIcons() ? getResources().getQuantityString(this.countTextResId, size, Integer.valueOf(size)) : countItems == 0 ? "" : this.showIcons ? getString(this.countTextResId, Integer.valueOf(countItems)) : getResources().getQuantityString(this.countTextResId, countItems, Integer.valueOf(countItems));
        this.countLabelHelper.setText(string);
        return this.layout;
    }

    @Override
    protected final AppItemFactory createContextWrapper() {
        if (this.notifyOptionsUpdated()) {
            return DetailedAppItem.getSharedInstance();
        }
        // The cloud item binder is created lazily and shared afterwards.
        if (CloudAppItem.sharedBinder == null) {
            CloudAppItem.sharedBinder = new AppItemFactory(1);
        }
        return CloudAppItem.sharedBinder;
    }

    @Override
    protected final AppListProvider getAppListProvider() {
        return SettingsManager.getInstance();
    }

    @Override
    public final SetupScreen getScreenType() {
        return SetupScreen.APP_PICKER_V2;
    }

    @Override
    protected final boolean isShowIcons() {
        // Needs the opt-out flag to be on, no is_add_account_flow argument and a flow other than
        // non-GMS; a null arguments bundle passes the second check.
        return AppPickerFlagsProvider.isAllowAppDataOptOutForRequiredApps() && (this.arguments == null || !this.arguments.getBoolean("is_add_account_flow", false)) && !this.notifyOptionsUpdated();
    }

    @Override
    protected final boolean isGrouped() {
        return ((Boolean) BackupFlags.useGroupsOnAppPicker.get()).booleanValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ((LogBuilder) ((LogBuilder) LOG.entry()).withLogSite("com/google/android/apps/pixelmigrate/cloudrestore/ui/AppPickerFragmentV2", "onCreate", 77, "AppPickerFragmentV2.java")).log("AppPickerFragmentV2 onCreate");
        boolean notifyOptionsUpdated = notifyOptionsUpdated();
        this.showIcons = notifyOptionsUpdated;
        this.layoutResId = R.layout.fragment_app_list_picker;
        this.titleResId = true != notifyOptionsUpdated ? R.string.app_picker_title : R.string.app_picker_non_google_title;
        this.titleResId2 = R.string.app_picker_no_apps_label;
        this.countTextResId = true != notifyOptionsUpdated ? R.plurals.n_apps_selected_non_google : 2132017766;
        // A button_text_resource of 0, which getInt also returns for a missing key, falls back to
        // the next button text.
        this.buttonTextResId = (this.arguments == null || this.arguments.getInt("button_text_resource") == 0) ? R.string.next_btn_text : this.arguments.getInt("button_text_resource");
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the fragment's hold on the layout once the view is destroyed; onCreateView reads
        // mixins from this field and returns it.
        layout = null;
    }

    @Override
    protected final boolean isGroupingEnabled() {
        return this.timeProvider.isEnabledOnDevice(getContext());
    }
}
