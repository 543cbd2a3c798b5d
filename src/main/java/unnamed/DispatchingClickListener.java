/*
 * Handles clicks for several setup and restore screens through one View.OnClickListener, with the
 * case id fixed at construction choosing which branch runs against the stored host object. Each
 * branch casts the host to the screen type it expects, so a listener built with a mismatched host
 * and id throws ClassCastException on click. Most branches first write a log entry or metric event
 * and then hand the click off to an object from the host's supplier or provider, such as a view
 * model, activity, listener or navigator. The listener keeps no state of its own beyond its two
 * final fields and reads everything else, such as checked categories, flags and fragment
 * arguments, from the host at click time.
 */
package unnamed;
import com.google.android.material.snackbar.Snackbar;
import androidx.fragment.app.Fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.google.android.apps.pixelmigrate.common.component.IosSetupActivity;
import com.google.android.apps.pixelmigrate.component.FlowChoiceActivity;
import com.google.android.setupcompat.logging.SetupMetric;

import j$.lang.Iterable$_EL;
import j$.util.Map$_EL;
import java.util.Optional;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Click listener shared by several setup screens; the case id picks which handler runs against
 * the captured host object.
 */
public final class DispatchingClickListener implements View.OnClickListener {

  /**
   * Cast to a different type in each branch; only cases 15 and 16 allow it to be null, because
   * they wrap it in an Optional before use.
   */
  public final Object host;
  /**
   * Values 0 to 19 have their own branches; any other value falls into the default branch, which
   * handles back navigation on the Wi-Fi restore choice screen.
   */
  private final int caseId;

  public DispatchingClickListener(Object host, int caseId) {
    this.caseId = caseId;
    this.host = host;
  }

  @Override
  public void onClick(View v) {
    switch (caseId) {
      case 0:
        ((LogBuilder) ((LogBuilder) CloudRestoreChoiceFragment.logger.newEntry())
            .withLogSite("com/google/android/apps/pixelmigrate/cloudrestore/ui/CloudRestoreChoiceFragment", "onRestoreButtonClicked", 483, "CloudRestoreChoiceFragment.java"))
            .log("User pressed restore button");
        CloudRestoreChoiceFragment cloudRestoreChoiceFragment =
            (CloudRestoreChoiceFragment) host;
        // Category states keyed by boxed Integer; a category missing from the map counts as
        // unchecked because of the false default below.
        Map bitboxCategoryVisibilityMap = cloudRestoreChoiceFragment.checkedStates;
        // A set, so a permission listed more than once is requested only once.
        Set set2 = new HashSet<>();
        int contacts = 3;
        // The int 3 is autoboxed to Integer, so it matches only Integer keys in the map; when this
        // category is unchecked, no permission check runs and the set stays empty.
        if (Map$_EL.getOrDefault(bitboxCategoryVisibilityMap, contacts, false)
            .booleanValue()) {
          List contactPermissions = CloudRestoreChoiceFragment.contactPermissions;
          int individualPermClashCount = contactPermissions.size();
          for (int index = 0; index < individualPermClashCount; index++) {
            String permission = (String) contactPermissions.get(index);
            // Only permissions not currently granted are collected, so a user who already granted
            // them all goes straight to restore.
            if ((cloudRestoreChoiceFragment.requireContext().checkSelfPermission(permission)) != PackageManager.PERMISSION_GRANTED) {
              set2.add(permission);
            }
          }
        }
        // An empty set means either the category is unchecked or every permission is granted;
        // otherwise this click only asks for permissions and does not start the restore.
        if (set2.isEmpty()) {
          ((RestoreActions) cloudRestoreChoiceFragment.viewModelSupplier.get()).startRestore(cloudRestoreChoiceFragment.checkedStates);
        } else {
          // The array is sized to the set, so toArray fills it in place instead of allocating
          // another.
          cloudRestoreChoiceFragment.requestMissingPermissions(
              (String[]) set2.toArray(new String[set2.size()]));
        }
        break;
      case 1:
        ((LogBuilder) ((LogBuilder) AppPickerFragment.LOG.newEntry())
            .withLogSite("com/google/android/apps/pixelmigrate/cloudrestore/ui/AppPickerFragmentV2", "onCreateView", 116, "AppPickerFragmentV2.java"))
            .log("User pressed skip in app picker");
        AppPickerFragment nextScreenAdListener = (AppPickerFragment) host;
        // Each selected app key is passed to a SwitchConsumer built with id 0 before applyOptions
        // runs, so whatever the consumer changes is already in place when the options are applied.
        Iterable clickSources = nextScreenAdListener.selectedApps.keySet();
        Iterable$_EL.forEach(clickSources, new SwitchConsumer(nextScreenAdListener, 0));
        ((AbstractAppPickerFragment) nextScreenAdListener).applyOptions();
        break;
      // Goes back through the view model without logging, unlike the restore button branch.
      case 2:
        ((RestoreActions) ((CloudRestoreChoiceFragment) host).viewModelSupplier.get()).navigateBack();
        break;
      case 3:
        // The message is a literal resource id, and the Toast uses the fragment's current context.
        Toast.makeText(((SetupFragment) host).getContext(), 2132017917, Toast.LENGTH_SHORT).show();
        break;
      case 4:
        int restore_no_restore =
            2132017941;
        int create_account =
            -1;
        // The duration -1 equals Snackbar.LENGTH_SHORT, and the snackbar is anchored to the
        // fragment's list layout.
        Snackbar.make(((CloudRestoreChoiceFragment) host).listLayout, restore_no_restore, create_account).show();
        break;
      case 5:
        ((LogBuilder) ((LogBuilder) CloudRestoreContinueSuwFragment.logger.newEntry())
            .withLogSite("com/google/android/apps/pixelmigrate/cloudrestore/ui/CloudRestoreContinueSuwFragment", "onCreateView", 142, "CloudRestoreContinueSuwFragment.java"))
            .log("User pressed next to continue with SUW");
        ((CloudRestoreContinueSuwFragment) host).dismissFragment();
        break;
      case 6:
        ((LogBuilder) ((LogBuilder) DevicePickerFragment.logger.newEntry())
            .withLogSite("com/google/android/apps/pixelmigrate/cloudrestore/ui/DevicePickerFragment", "updateView", 186, "DevicePickerFragment.java"))
            .log("User pressed next on no backups found");
        DevicePickerFragment cloudDebugHeader = (DevicePickerFragment) host;
        int bEC_METRIC_NAME_IOS = 9;
        int app_picker = 2;
        // The event is logged before the listener is told, so it is recorded even if the dismissal
        // leaves the screen.
        cloudDebugHeader.restoreLogger.logEvent(bEC_METRIC_NAME_IOS, app_picker);
        ((DevicePickerListener) cloudDebugHeader.listenerSupplier.get()).onDismissed();
        break;
      case 7:
        ((LogBuilder) ((LogBuilder) DevicePickerFragment.logger.newEntry())
            .withLogSite("com/google/android/apps/pixelmigrate/cloudrestore/ui/DevicePickerFragment", "updateView", 241, "DevicePickerFragment.java"))
            .log("User pressed don't restore");
        DevicePickerFragment delegatedReportScreen = (DevicePickerFragment) host;
        int page_id22 = 3;
        int bEC_METRIC_NAME_CLOUD = 3;
        // Same order as case 6: log the event, then notify the listener, here through onTimeout.
        delegatedReportScreen.restoreLogger.logEvent(page_id22, bEC_METRIC_NAME_CLOUD);
        ((DevicePickerListener) delegatedReportScreen.listenerSupplier.get()).onTimeout();
        break;
      case 8:
        IosSetupActivity iosSetupActivity = (IosSetupActivity) host;
        int result_ok =
            -1;
        // -1 equals Activity.RESULT_OK; it is set before finish so the calling activity receives
        // it.
        iosSetupActivity.setResult(result_ok);
        iosSetupActivity.finish();
        break;
      // Same applyOptions call as case 1, but without the pass over the selected app keys.
      case 9:
        ((LogBuilder) ((LogBuilder) AbstractAppPickerFragment.LOGGER.newEntry())
            .withLogSite("com/google/android/apps/pixelmigrate/common/ui/AbstractAppPickerFragment", "onCreateView", 117, "AbstractAppPickerFragment.java"))
            .log("Next pressed on AppPickerFragment");
        ((AbstractAppPickerFragment) host).applyOptions();
        break;
      case 10:
        FlowChoiceFragment delegatedFlowChoiceFragment = (FlowChoiceFragment) host;
        int bEC_METRIC_NAME_WIFI = 11;
        int choice_clicked = 3;
        // The event is logged before the presenter is called.
        delegatedFlowChoiceFragment.logger.logEvent(bEC_METRIC_NAME_WIFI, choice_clicked);
        // guess: onNext is the activity's first option (the D2D / Wi-Fi flow this choice logs)
        ((FlowChoiceActivity) delegatedFlowChoiceFragment.presenterProvider.get()).onFirstOption();
        break;
      case 11:
        FlowChoiceFragment flowChoiceFragment = (FlowChoiceFragment) host;
        int bEC_METRIC_NAME_CLOUD5 = 11;
        int page_id = 2;
        // Logged on every path of this branch, before the choice between flows below.
        flowChoiceFragment.logger.logEvent(bEC_METRIC_NAME_CLOUD5, page_id);
        // Without the smart switch flow there are three outcomes: a D2D intent, a restore choice
        // intent, or ending the flow with OTHER_WAYS_TO_RESTORE.
        if (!flowChoiceFragment.useSmartSwitchFlow) {
          FlowChoiceActivity flowChoiceActivity = (FlowChoiceActivity) flowChoiceFragment.presenterProvider.get();
          boolean useUsbFlow = (Boolean) BackupFlags.useUsbGuidedTransfer.get();
          // Both parts must hold: with the flag on, SDK 29 (Q) takes the D2D intent, while SDK 30
          // falls through to the restore choice check.
          if (useUsbFlow && Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            String ios = "com.google.android.apps.pixelmigrate.ACTION_D2D_MIGRATE_FLOW";
            Intent intent = new Intent(ios);
            // Extras are added before the flow start is reported and before launch, so the started
            // activity receives them.
            flowChoiceActivity.addExtrasTo(intent);
            BackupStateReporter backupStateReporter = flowChoiceActivity.activityLogger;
            MigrationFlow migrationFlow = MigrationFlow.D2D;
            int usbResourceName = migrationFlow.stage;
            // Reports the start with the D2D stage before launching, so the report comes first
            // whichever launch path follows.
            backupStateReporter.reportFlowStart(flowChoiceActivity.getFlowFragmentResult(), usbResourceName, flowChoiceActivity.isDeferredSetup());
            boolean isAOJEnabled = flowChoiceActivity.featureFlags.isAojEnabled();
            // With AOJ on, the intent is wrapped by D2dFlowResult and sent through a launcher;
            // otherwise startActivityForResult uses the flow's code, so the result can be matched
            // to this flow.
            if (isAOJEnabled) {
              ((LogBuilder) ((LogBuilder) FlowChoiceActivity.logger.newEntry())
                  .withLogSite("com/google/android/apps/pixelmigrate/component/FlowChoiceActivity", "launchUsbFlow", 262, "FlowChoiceActivity.java"))
                  .log("Using AOJ contracts to call APIs");
              flowChoiceActivity.locationSettingsLauncher.launch(D2dFlowResult.getRestoreFlowRequest(intent));
            } else {
              int requestCode = migrationFlow.code;
              flowChoiceActivity.startActivityForResult(intent, requestCode);
            }
          } else {
            boolean useRestoreChoice = (Boolean) BackupFlags.usePixelmigrateForRestoreChoice.get();
            if (useRestoreChoice) {
              Intent intent = new Intent("com.google.android.apps.pixelmigrate.ACTION_RESTORE_CHOICE");
              flowChoiceActivity.addExtrasTo(intent);
              BackupStateReporter backupStateReporter = flowChoiceActivity.activityLogger;
              int device_settings = MigrationFlow.RESTORE_CHOICE_FROM_FLOW_CHOICE.stage;
              backupStateReporter.reportFlowStart(flowChoiceActivity.getFlowFragmentResult(), device_settings, flowChoiceActivity.isDeferredSetup());
              boolean isAOJEnabled2 = flowChoiceActivity.featureFlags.isAojEnabled();
              if (isAOJEnabled2) {
                ((LogBuilder) ((LogBuilder) FlowChoiceActivity.logger.newEntry())
                    .withLogSite("com/google/android/apps/pixelmigrate/component/FlowChoiceActivity", "launchRestoreChoiceFlow", 286, "FlowChoiceActivity.java"))
                    .log("Using AOJ contracts to call APIs");
                // Unlike the D2D path, the intent goes to this launcher unwrapped.
                flowChoiceActivity.deviceSettingsLauncher.launch(intent);
              } else {
                int i = MigrationFlow.RESTORE_CHOICE_FROM_FLOW_CHOICE.code;
                flowChoiceActivity.startActivityForResult(intent, i);
              }
            } else {
              // Reached only when the USB condition fails and the restore choice flag is off.
              SetupOutcome setupOutcome = SetupOutcome.OTHER_WAYS_TO_RESTORE;
              flowChoiceActivity.finishFlow(setupOutcome, true);
            }
          }
        } else {
          Context context = ((Fragment) host).getContext();
          // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
          Object systemService = context.getSystemService("connectivity");
          ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
          NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
          // A null NetworkInfo means no active network and is treated like a disconnected one,
          // leading to OEM_RESTORE.
          if (networkInfo != null && networkInfo.isConnected()) {
            FlowChoiceActivity flowChoiceActivity2 = (FlowChoiceActivity) flowChoiceFragment.presenterProvider.get();
            BackupStateReporter backupStateReporter = flowChoiceActivity2.activityLogger;
            // This stage is a literal, not taken from a MigrationFlow constant as in the other
            // paths.
            int device_settings = 16;
            backupStateReporter.reportFlowStart(flowChoiceActivity2.getFlowFragmentResult(), device_settings, flowChoiceActivity2.isDeferredSetup());
            CloudUseOldPhoneFragment cloudUseOldPhoneFragment = new CloudUseOldPhoneFragment();
            // The flow start is reported before the new fragment is shown.
            flowChoiceActivity2.showNewFragmentIfAllowed(cloudUseOldPhoneFragment, true);
          } else {
            FlowChoiceActivity flowChoiceActivity2 = (FlowChoiceActivity) flowChoiceFragment.presenterProvider.get();
            SetupOutcome setupOutcome = SetupOutcome.OEM_RESTORE;
            flowChoiceActivity2.finishFlow(setupOutcome, true);
          }
        }
        break;
      case 12:
        IosWifiD2dPermissionFragment iosWifiD2dPermissionFragment = (IosWifiD2dPermissionFragment) host;
        Context context = iosWifiD2dPermissionFragment.getHostContext();
        // Checks short-circuit in order: config flag, then device support, then platform SDK of at
        // least 37.
        if (IosWifiD2dConfigs.instance.getConfig().isSupportIosWifiD2dEnabled()
            && DeviceSupport.isSupported(context)
            && Build.VERSION.SDK_INT >= 37) {
          ApplicationInfo applicationInfo = context.getApplicationInfo();
          int targetSdkVersion = applicationInfo.targetSdkVersion;
          int minTargetSdk = 37;
          // The app's own target SDK must also be at least 37; if it is lower, control falls
          // through to onPermissionGranted.
          if (targetSdkVersion >= minTargetSdk) {
            String accessLocalNetwork = "android.permission.ACCESS_LOCAL_NETWORK";
            int checkResult = context.checkSelfPermission(accessLocalNetwork);
            if (checkResult != PackageManager.PERMISSION_GRANTED) {
              ((LogBuilder) ((LogBuilder) IosWifiD2dPermissionFragment.logger.newEntry())
                  .withLogSite("com/google/android/apps/pixelmigrate/common/ui/IosWifiD2dPermissionFragment", "onAcceptButtonClicked", 125, "IosWifiD2dPermissionFragment.java"))
                  .log("Silently requesting ACCESS_LOCAL_NETWORK permission via pre-granted NEARBY_DEVICES group on Allow button click in IosWifiD2dPermissionFragment");
              iosWifiD2dPermissionFragment.permissionLauncher.launch(accessLocalNetwork);
              // Leaving the switch here skips onPermissionGranted on this click; it runs only
              // when a condition above fails or the permission is already granted.
              break;
            }
          }
        }
        // Reached when any condition above fails or when ACCESS_LOCAL_NETWORK is already granted.
        iosWifiD2dPermissionFragment.onPermissionGranted();
        break;
      case 13:
        ((IosWifiD2dPermissionFragment) host).onPermissionDenied();
        break;
      case 14:
        RestoreFlowChoiceFragment restoreFlowChoiceFragment = (RestoreFlowChoiceFragment) host;
        String cloud_restore = "cloud";
        // The setup mode is stored before the outcome is sent, so it is already set when the
        // navigator acts.
        restoreFlowChoiceFragment.settingsHelper.setSetupMode(cloud_restore);
        FlowNavigator flowNavigator = (FlowNavigator) restoreFlowChoiceFragment.presenterSupplier.get();
        SetupOutcome cloudRestore = SetupOutcome.CLOUD_RESTORE;
        flowNavigator.onOutcome(cloudRestore);
        break;
      case 15:
        // Cases 15 and 16 behave the same: a null host makes the click do nothing, and a host that
        // is not a Runnable throws ClassCastException.
        Optional universalClickHandler = Optional.ofNullable(host);
        if (universalClickHandler.isPresent()) {
          ((Runnable) universalClickHandler.get()).run();
        }
        break;
      case 16:
        Optional clickHandler = Optional.ofNullable(host);
        if (clickHandler.isPresent()) {
          ((Runnable) clickHandler.get()).run();
        }
        break;
      case 17:
        ((FlowChoiceActivity) ((CloudUseOldPhoneFragment) host).activitySupplier.get()).finishFlow(SetupOutcome.CLOUD_RESTORE, true);
        break;
      case 18:
        ((FlowChoiceActivity) ((CloudUseOldPhoneFragment) host).activitySupplier.get()).finishFlow(SetupOutcome.OEM_RESTORE, true);
        break;
      case 19:
        // The click is logged only when this flag is on; the default branch also requires the
        // ProxyHolder feature to be off.
        if (RetryFlagsHolder.isGilEnabled()) {
          ((WifiRestoreChoiceFragment) host).clickHandler.log(ClickEvent.create(), v);
        }
        WifiRestoreChoiceFragment wifiRestoreChoiceFragment = (WifiRestoreChoiceFragment) host;
        int bEC_METRIC_NAME_CLOUD2 = 13;
        int choose_another_way = 4;
        // The event is logged before the metric and before navigation, whichever way the branch
        // goes.
        wifiRestoreChoiceFragment.eventLogger.logEvent(bEC_METRIC_NAME_CLOUD2, choose_another_way);
        boolean isBackupFlagEnabled = BackupFlagHolder.isBackupFlagEnabled();
        if (isBackupFlagEnabled) {
          int bEC_VALUE_IOS_EVENT = 6;
          // The metric value comes from restoreTypeToString with the literal 6 and goes to the
          // screen's key.
          SetupMetric chooseAnotherWay = SetupMetric.b(RestoreSetupUtils.restoreTypeToString(bEC_VALUE_IOS_EVENT), true);
          wifiRestoreChoiceFragment.metricsLogger.log(wifiRestoreChoiceFragment.screenKey, chooseAnotherWay);
        }
        // Needs arguments on the fragment; an absent key reads as false through Bundle.getBoolean
        // and leads to RESTORE_WITH_IOS instead of a retry.
        boolean supportsWifiD2d = ((Fragment) host).getArguments().getBoolean("supports_wifi_d2d");
        if (supportsWifiD2d) {
          ((FlowNavigator) wifiRestoreChoiceFragment.activitySupplier.get()).onRetry();
        } else {
          ((FlowNavigator) wifiRestoreChoiceFragment.activitySupplier.get()).onOutcome(SetupOutcome.RESTORE_WITH_IOS);
        }
        break;
      default:
        // Catches every case id not listed above; on the Wi-Fi restore choice screen it logs
        // events and account data, then navigates back.
        if (RetryFlagsHolder.isGilEnabled() && !ProxyHolder.isFeatureEnabled()) {
          ((WifiRestoreChoiceFragment) host).clickHandler.log(ClickEvent.create(), v);
        }
        WifiRestoreChoiceFragment qrCodeScreenField = (WifiRestoreChoiceFragment) host;
        int bEC_METRIC_NAME_CLOUD3 = 13;
        int button_back = 2;
        qrCodeScreenField.eventLogger.logEvent(bEC_METRIC_NAME_CLOUD3, button_back);
        Context fragmentContext = ((Fragment) host).getContext();
        // The account count is read from the fragment's current context at click time and logged
        // after the event.
        int bEC_NUM_IOS_ACCOUNTS = AccountsUtils.getAccounts(fragmentContext).length;
        qrCodeScreenField.eventLogger.logAccountCount(bEC_NUM_IOS_ACCOUNTS);
        boolean isBackupFlagEnabled2 = BackupFlagHolder.isBackupFlagEnabled();
        if (isBackupFlagEnabled2) {
          int bEC_VALUE_WIFI_EVENT = 7;
          SetupMetric help = SetupMetric.b(RestoreSetupUtils.restoreTypeToString(bEC_VALUE_WIFI_EVENT), true);
          qrCodeScreenField.metricsLogger.log(qrCodeScreenField.screenKey, help);
        }
        ((FlowNavigator) qrCodeScreenField.activitySupplier.get()).onBack();
        break;
    }
  }
}
