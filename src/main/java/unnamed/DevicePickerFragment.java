/*
 * Runs the screen where the user picks a backup device to restore from. newInstance stores the
 * account and two flags. onCreateView inflates the layout, draws an empty state if the device
 * LiveData has no value yet, and observes it. updateView redraws the screen for a given list:
 * either an empty state with a skip button, or one DeviceItem per record with a secondary button.
 * It also records the list in devices and its size in the RestoreChoices singleton. onItemSelected
 * reads both back to log the choice, then passes the chosen record to the DevicePickerListener
 * from listenerSupplier.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.LiveData;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.setupdesign.GlifRecyclerLayout;
import com.google.android.setupdesign.items.ItemGroup;

import java.util.function.Supplier;

/**
 * Fragment which shows a list of devices that the user can restore from.
 */
public final class DevicePickerFragment extends Hilt_DevicePickerFragment implements RadioItemListener {

  public static final Logger6 logger =
      Logger6.forName("com/google/android/apps/pixelmigrate/cloudrestore/ui/DevicePickerFragment");

  /**
   * Marker of the device picker (CloudRestoreFlowActivity calls it the DeviceSelectionFragment);
   * the device filter of SelectionFilter (kind 2) reads it, as kind 8 reads FlavorStats.STATE.
   */
  public static int STATE;

  /**
   * Injected on attach and handed to the CloudRestoreEventLogger that onCreateView creates.
   */
  public AndroidBackupClearcutLogger deviceFetcher;
  private CloudRestoreEventLogger pickerHelper;
  /**
   * Receives the empty-list or list-shown event from updateView and the selection step from
   * onItemSelected.
   */
  public EventLogger2 restoreLogger;
  public ProxyHolder devicesHolder;
  /**
   * Set in onCreateView; onItemSelected and the empty-state icon in updateView both read it, so it
   * must be set before they run.
   */
  public GlifRecyclerLayout layout;
  /**
   * Yields the device LiveData observed in onCreateView; a null result leaves the empty state in
   * place with no observer.
   */
  private final Supplier devicesSupplier =
      new DeferredSupplier(this, 6);
  /**
   * Yields the host, which onItemSelected casts to DevicePickerListener.
   */
  final Supplier listenerSupplier =
      new DeferredSupplier(this, 7);

  /**
   * The list last drawn by updateView, empty until then; onItemSelected logs it as backup ids when
   * the form-factor flag is on.
   */
  private ImmutableList2 devices;
  public AnimatedIconHelper layoutHelper;

  /** A picker for the account of the given restore, with its work profile and enterprise flags. */
  public static DevicePickerFragment newInstance(CloudRestoreAccountState accountState) {
    Bundle args = new Bundle();
    // Kept so updateView can put the account name into the empty-state message.
    args.putParcelable("restore_account", accountState.account);
    args.putBoolean("is_work_profile_apps_only", accountState.isWorkProfile);
    args.putBoolean("is_enterprise_flow", accountState.isEnterpriseFlow);
    DevicePickerFragment devicePicker = new DevicePickerFragment();
    devicePicker.setArguments(args);
    return devicePicker;
  }

  public DevicePickerFragment() {
    this.devices = EmptyList.INSTANCE;
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // requireActivity throws when the fragment is not attached; the logger is rebuilt on each
      // view creation.
      this.pickerHelper = new CloudRestoreEventLogger(this.requireActivity(), this.deviceFetcher);
      initScreenLogging(RestoreSetupUtils.toActivityName(1));

      layout =
          (GlifRecyclerLayout) inflater.inflate(R.layout.cloud_restore_device_picker, container, false);

        if (ProxyHolder.isFeatureEnabled()) {
            layout.g(EventLogger2.forId(203315));
        }

      LiveData liveData = (LiveData) this.devicesSupplier.get();
      // A missing LiveData, or one with no value yet, logs a warning and draws the empty state at
      // once, so the screen has content before any list arrives.
      if (liveData == null || liveData.getValue() == null) {
          ((LogApi) ((LogApi) DevicePickerFragment.logger.atWarning()).withLogSite("com/google/android/apps/pixelmigrate/cloudrestore/ui/DevicePickerFragment", "onCreateView", 132, "DevicePickerFragment.java")).log("Devices have not been fetched when DevicePickerFragment is shown!");
          updateView(layout, EmptyList.INSTANCE);
      }
        if (liveData != null) {
            // Tied to the view lifecycle, so this observer stops with the view and each new view
            // adds its own.
            liveData.observe(getViewLifecycleOwner(), new DeviceListObserver(this, 9));
        }

      return layout;
  }

    public final void updateView(final GlifRecyclerLayout recyclerLayout, final ImmutableList2 items) {
        OptionsPageLayout optionsPageLayout = (OptionsPageLayout) recyclerLayout.getAdapter();
        // Routes item taps to this fragment's onItemSelected.
        optionsPageLayout.itemListener = this;
        this.devices = items;
        // Shared count that onItemSelected reads back as the number of devices for logging.
        RestoreChoices.getInstance().state = items.size();
        SubtitleMixin headerMixin = recyclerLayout.getMixin(SubtitleMixin.class);
        headerMixin.show();
        ItemGroup deviceList = (ItemGroup) optionsPageLayout.findItemById(R.id.multiAccountList);
        // Without the list group, only the error is logged; the title, buttons and accessibility
        // settings are left as they were.
        if (deviceList == null) {
            ((LogApi) ((LogApi) DevicePickerFragment.logger.atSevere()).withLogSite("com/google/android/apps/pixelmigrate/cloudrestore/ui/DevicePickerFragment", "updateView", 157, "DevicePickerFragment.java")).log("Device list is null");
        } else {
            GlifAccessor glifAccessor = recyclerLayout.getMixin(GlifAccessor.class);

            deviceList.q();
            if (items.isEmpty()) {
                // Event 9 marks the empty state; the other branch logs event 3 for a shown list.
                restoreLogger.logEvent(9, 2, RestoreTransport.RESTORE_TRANSPORT_CLOUD);

                setTitleFromRes(recyclerLayout, R.string.cloud_restore_no_device_available_title);
                // The drawable id depends on whether animation is enabled.
                Integer illustration = !DeviceUtil.isAnimationEnabled(getContext()) ? 2131231039 : 2131231037;

                layoutHelper.setAnimatedIconWithIllustration(layout, 2131951674, illustration, null);

                recyclerLayout.getMixin(AnimatedIconView.class)
                        .setTint(HashUtils.getThemeColor(getContext(), R.attr.setupMaterialColorOnSurface));

                final Account account = (Account) arguments.getParcelable("restore_account");
                // The message needs the account name, so it is set only when the account argument
                // exists.
                if (account != null) {
                    headerMixin.setText(getString(R.string.cloud_restore_no_device_available_message, account.name));
                }

                // With no devices, this skip button is the only way forward.
                final ButtonBuilder skipButtonBuilder = new ButtonBuilder(getContext());
                skipButtonBuilder.setText(R.string.skip_button_label);
                skipButtonBuilder.listener = new DispatchingClickListener(this, 6);
                skipButtonBuilder.buttonType = 5;
                skipButtonBuilder.theme = R.style.Laser_PrimaryButton_New;
                glifAccessor.setPrimaryButton(skipButtonBuilder.build());

            } else {
                restoreLogger.logEvent(3, 2, RestoreTransport.RESTORE_TRANSPORT_CLOUD);

                boolean isWorkProfileAppsOnly = this.isWorkProfileAppsOnly();

                int title;

                // Title order: work-profile-only wins; otherwise the enterprise argument changes
                // the title only when the streamlined-flow flag is also on.
                if (isWorkProfileAppsOnly) {
                    title = R.string.cloud_restore_personal_device_picker_title_for_cross_Migrate;
                } else {
                    if (RestoreConfigHolder.isEnableStreamlinedLaserFlowBackupAndRestore() && arguments.getBoolean("is_enterprise_flow")) {
                        title = 2132017382;
                    } else {
                        title = 2132017381;
                    }
                }

                setTitleFromRes(recyclerLayout, title);

                Context context = this.getContext();
                // Reading the field initializes the class.
                int unusedConfig = DesignConfig.value;

                // With animation on, an animated icon tinted with the primary theme color;
                // otherwise a static drawable.
                if (DeviceUtil.isAnimationEnabled(context)) {
                    layoutHelper.setAnimatedIcon(recyclerLayout, 2131951671, 2131231005);
                    recyclerLayout.getMixin(AnimatedIconView.class).setTint(HashUtils.getThemeColor(this.getContext(), R.attr.laserColorPrimary));
                } else {
                    recyclerLayout.G(this.getContext().getDrawable(2131231168));
                }


                if (isWorkProfileAppsOnly) {
                    headerMixin.setText(getString(R.string.cloud_restore_login_work_account_restore_text_share_apps));
                } else {
                    headerMixin.setText(getString(R.string.cloud_restore_login_text));
                }

                int index = 0;

                // Adds one DeviceItem per record, in list order.
                for (int count = items.size(); index < count; ++index) {
                    final BackupStatus device = (BackupStatus) items.get(index);
                    deviceList.h(new DeviceItem(this, device));
                }

                int mode = arguments.getInt("suw_life_cycle");
                final int next_label_button;

                // The label follows the same order as the title: work-profile-only first, then
                // whether OS migration is enabled for mode.
                if (isWorkProfileAppsOnly) {
                    next_label_button = 2132017240;
                } else {
                    if ((MigrationDataUtil.isOsMigrationEnabled(mode))) {
                        next_label_button = 2132017237;
                    } else {
                        next_label_button = 2132017239;
                    }
                }

                ButtonBuilder buttonBuilder = new ButtonBuilder(getContext());
                buttonBuilder.setText(next_label_button);
                buttonBuilder.listener = new DispatchingClickListener(this, 7);
                buttonBuilder.buttonType = 7;
                buttonBuilder.theme = R.style.Laser_OutlinedButton_New;
                // The outlined secondary button; picking a device itself goes through
                // onItemSelected.
                glifAccessor.setSecondaryButton(buttonBuilder.build(), false);
            }

            RecyclerView recyclerView = recyclerLayout.getRecyclerView();
            // Installed on every redraw, so the reported size matches the items just drawn.
            recyclerView.setAccessibilityDelegateCompat(new ItemCountAccessibilityDelegate(recyclerView, items));
            if (CloudFlagsProvider.INSTANCE.getFlags().isIgnoreBackupListForAccessibilityWhenNoBackups()) {
                // Importance 1 (yes) keeps a list with devices visible to accessibility; 2 (no)
                // hides an empty one.
                recyclerView.setImportantForAccessibility(!items.isEmpty() ? 1 : 2);
            }

        }
    }

  public final boolean isWorkProfileAppsOnly() {
    // False when the argument is missing.
    return arguments.getBoolean("is_work_profile_apps_only", false);
  }

    @Override
    public final void onItemSelected(HierarchyItem item) {
        // Only DeviceItem rows are acted on; any other item is logged with its class name.
        if (item instanceof DeviceItem) {
            ((LogApi) ((LogApi) logger.atInfo()).withLogSite("com/google/android/apps/pixelmigrate/cloudrestore/ui/DevicePickerFragment", "onItemSelected", 288, "DevicePickerFragment.java"))
                    .log("User pressed device from list of backups");

            restoreLogger.logStep(3, 2);

            OptionsPageLayout optionsPageLayout = (OptionsPageLayout) layout.getAdapter();
            ItemGroup devices = (ItemGroup) optionsPageLayout.findItemById(R.id.multiAccountList);
            // The position is found by identity within the group, so it stays -1 if the group is
            // missing or the item is not in it.
            int index = -1;
            if (devices == null) {
                ((LogApi) ((LogApi) logger.atSevere()).withLogSite("com/google/android/apps/pixelmigrate/cloudrestore/ui/DevicePickerFragment", "getIndexOfDevice", 321, "DevicePickerFragment.java"))
                        .log("Device list is null");
            } else {
                for (int i = 0; i < devices.bJ(); i++) {
                    if (devices.bO(i) == item) {
                        index = i;
                        break;
                    }
                }
            }

            int deviceCount = RestoreChoices.getInstance().state;
            ImmutableList2 backupIds = null;
            int formFactor;
            // With the flag off, the log gets no list and a form factor of 0.
            if ((Boolean) EventLoggingFlagsImpl.logCloudRestoreFormFactorMetadataEnabled.get()) {
                backupIds = this.devices;
                formFactor = CloudRestoreEventLogger.getDeviceTypeForLogging(requireContext());
            } else {
                formFactor = 0;
            }

            // deviceCount is the size that updateView stored in RestoreChoices, logged with the
            // found index.
            pickerHelper.logRestoreDevices(deviceCount, true, index, backupIds, formFactor);

            // Hands the picked row's record to the host listener.
            Object listener = listenerSupplier.get();
            ((DevicePickerListener) listener).onDeviceSelected(((DeviceItem) item).deviceRecord);
        } else {
            ((LogApi) ((LogApi) logger.atSevere()).withLogSite("com/google/android/apps/pixelmigrate/cloudrestore/ui/DevicePickerFragment", "onItemSelected", 308, "DevicePickerFragment.java"))
                    .logFormatted("Unknown item in the devices list, type: %s.", item.getClass().getSimpleName());
        }
    }

  @Override
  public final SetupScreen getScreenType() {
    return SetupScreen.DEVICE_PICKER;
  }
}
