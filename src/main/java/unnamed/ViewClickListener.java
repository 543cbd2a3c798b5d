/*
 * One click listener class shared by many setup screens: the case id given at construction picks
 * which fragment type target is cast to and what a click does. Most cases optionally log a metric
 * or event and then forward to a host listener taken from a supplier field on that fragment, so
 * navigation happens in the host activity. A few act directly, showing a dialog or launching an
 * account chooser. A case id paired with the wrong fragment type is not caught at construction but
 * throws ClassCastException on the first click.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import com.google.android.apps.pixelmigrate.migrate.component.UsbD2dMigrateFlowActivity;
import com.google.android.setupcompat.logging.SetupMetric;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.google.android.apps.pixelmigrate.migrate.ui.RestoreChoiceFragment;

public final class ViewClickListener implements View.OnClickListener {
  private final int caseId;
  /**
   * Typed BaseFragment even though the constructor accepts only SetupFragment, so each case casts
   * it down to the fragment it expects.
   */
  public final BaseFragment target;

  public ViewClickListener(SetupFragment target, int caseId) {
    this.caseId = caseId;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    // Each case performs one action and returns, so no case falls through into the next.
    switch (caseId) {
            case 0: {
                WorkProfileSetupFragment2 workProfileSetupFragment2 = (WorkProfileSetupFragment2) target;
                String activityName = RestoreSetupUtils.restoreTypeToString(8);
                // The metric is logged before the host callback; its boolean is false here and
                // true in the accept case 2.
                workProfileSetupFragment2.metricsLogger.log(workProfileSetupFragment2.screenKey, SetupMetric.b(activityName, false));
                ((ActionListener2)workProfileSetupFragment2.remoteModule.get()).onDecline();
                return;
            }
            case 1: {
                SetupFragment setupFragment = (SetupFragment) target;
                // This case is wired to WifiRestoreChoiceFragment's cancel button. The GIL click
                // log runs only with the GIL flag on and the feature proxy off, while event (13,
                // 3) is always logged.
                if (RetryFlagsHolder.isGilEnabled() && !ProxyHolder.isFeatureEnabled()) {
                    ((WifiRestoreChoiceFragment) setupFragment).clickHandler.log(ClickEvent.create(), view);
                }
                WifiRestoreChoiceFragment wifiRestoreChoiceFragment = (WifiRestoreChoiceFragment) setupFragment;
                wifiRestoreChoiceFragment.eventLogger.logEvent(13, 3);
                // The backup metric is optional, but the host FlowNavigator from activitySupplier
                // receives the CLOUD_RESTORE outcome every time.
                if (BackupFlagHolder.isBackupFlagEnabled()) {
                    String activityName = RestoreSetupUtils.restoreTypeToString(5);
                    // Uses the screenKey and metricsLogger that initScreenLogging set in
                    // onCreateView, so the click must come after the view is created.
                    wifiRestoreChoiceFragment.metricsLogger.log(wifiRestoreChoiceFragment.screenKey, SetupMetric.b(activityName, false));
                }
                ((FlowNavigator)wifiRestoreChoiceFragment.activitySupplier.get()).onOutcome(SetupOutcome.CLOUD_RESTORE);
                return;
            }
            case 2: {
                WorkProfileSetupFragment2 workProfileSetupFragment2 = (WorkProfileSetupFragment2) target;
                String activityName = RestoreSetupUtils.restoreTypeToString(8);
                // Accept counterpart of case 0: the same metric with true, then onAccept on the
                // host listener.
                workProfileSetupFragment2.metricsLogger.log(workProfileSetupFragment2.screenKey, SetupMetric.b(activityName, true));
                ((ActionListener2)workProfileSetupFragment2.remoteModule.get()).onAccept();
                return;
            }
            case 3: {
                TransferSummaryListener transferSummaryListener = (TransferSummaryListener)((AppDataFailureSummaryFragment)target).itemsSupplier.get();
                // Cases 3 and 11 both ask the host to refresh the transfer summary, from different
                // fragments.
                transferSummaryListener.onTransferRefresh();
                return;
            }
            case 4: {
                OsMigrationReviewLaterDialogFragment osMigrationReviewLaterDialogFragment = new OsMigrationReviewLaterDialogFragment();
                // The dialog gets the picker's fragmentSupplier as its factory before show, and is
                // added to the parent fragment manager tagged with its simple class name.
                osMigrationReviewLaterDialogFragment.dialogFactory = ((AppPickerFragment2)target).fragmentSupplier;
                osMigrationReviewLaterDialogFragment.show(((AbstractAppPickerFragment)target).getParentFragmentManager(), OsMigrationReviewLaterDialogFragment.class.getSimpleName());
                return;
            }
            case 5: {
                AppPickerFragment2.logger.atInfo().withLocation("com/google/android/apps/pixelmigrate/migrate/ui/AppPickerFragment", "showAccountPicker", 466, "AppPickerFragment.java").log("showAccountPicker");
                // The list is never null, so the null branch below never runs and
                // allowableAccountTypes is always set to this single type.
                List<String> list = Arrays.asList("com.google");
                ArrayList arrayList = list == null ? null : new ArrayList(list);
                AbstractAppPickerFragment appPickerFragment = (AbstractAppPickerFragment)this.target;
                // This string serves both as the chooser description and, when non-empty, as the
                // options bundle title.
                String string = appPickerFragment.getString(2132017270);
                Intent intent = new Intent();
                intent.setAction("com.google.android.gms.common.account.CHOOSE_ACCOUNT_USERTILE");
                // Setting the package limits resolution to com.google.android.gms, so only that
                // package can handle the intent.
                intent.setPackage("com.google.android.gms");
                intent.putExtra("allowableAccounts", (Serializable) (null));
                if (arrayList != null) {
                    intent.putExtra("allowableAccountTypes", (String[])arrayList.toArray(new String[0]));
                }
                intent.putExtra("addAccountOptions", (Bundle)null);
                intent.putExtra("selectedAccount", (Parcelable)null);
                intent.putExtra("selectedAccountIsNotClickable", false);
                intent.putExtra("alwaysPromptForAccount", true);
                intent.putExtra("descriptionTextOverride", string);
                intent.putExtra("setGmsCoreAccount", false);
                intent.putExtra("realClientPackage", (String)null);
                intent.putExtra("overrideTheme", 1004);
                intent.putExtra("overrideCustomTheme", 2);
                intent.putExtra("hostedDomainFilter", (String)null);
                Bundle bundle = new Bundle();
                if (!TextUtils.isEmpty(string)) {
                    bundle.putString("title", string);
                }
                bundle.putBoolean("exclude_add_account", true);
                bundle.putBoolean("exclude_manage_accounts", true);
                // The two exclude flags are always added, so the bundle is never empty and is
                // always attached.
                if (!bundle.isEmpty()) {
                    intent.putExtra("first_party_options_bundle", bundle);
                }
                // The chosen account comes back to the fragment's onActivityResult under request
                // code 1001.
                appPickerFragment.startActivityForResult(intent, 1001);
                return;
            }
            case 6: {
                SetupFragment setupFragment = (SetupFragment) target;
                if (SyncStateFlags.isShowCancelConfirmationDialogOnCheckOtherDeviceScreen()) {
                    CheckOtherDeviceFragment checkOtherDeviceFragment = (CheckOtherDeviceFragment)setupFragment;
                    D2dMigrateState state = checkOtherDeviceFragment.state;
                    // The host gets onQuit only when the confirmation flag is on and the state is
                    // aborted. A null state, a state that is not aborted, or the flag off all go
                    // straight to callbacks.onNext.
                    if (state != null && state.isAborted()) {
                        CheckOtherDeviceFragment.logger.atInfo().withLocation("com/google/android/apps/pixelmigrate/migrate/ui/CheckOtherDeviceFragment", "onSecondaryButtonPressed", 213, "CheckOtherDeviceFragment.java").log("User pressed cancel, showing confirmation dialog");
                        ((DialogActionListener)checkOtherDeviceFragment.stateSupplier.get()).onQuit();
                        return;
                    }
                }
                // Reached whenever the confirmation path above did not return.
                CheckOtherDeviceFragment.logger.atInfo().withLocation("com/google/android/apps/pixelmigrate/migrate/ui/CheckOtherDeviceFragment", "onSecondaryButtonPressed", 216, "CheckOtherDeviceFragment.java").log("User pressed cancel, stopping migration without confirmation dialog");
                ((CheckOtherDeviceFragment)setupFragment).callbacks.onNext();
                return;
            }
            case 7: {
                // showNow adds the learn-more dialog to the child fragment manager synchronously,
                // under the tag "DIALOG".
                LearnMoreDialogFragment.newInstance(8, null).showNow(((CheckOtherDeviceFragment)target).getChildFragmentManager(), "DIALOG");
                return;
            }
            case 8: {
                ActionListener3 actionListener3 = (ActionListener3)((DeviceNotSupportedFragment)target).stateSupplier.get();
                // Cases 8 and 9 both trigger the secondary action; case 10 triggers the primary
                // one.
                actionListener3.onSecondaryAction();
                return;
            }
            case 9: {
                ActionListener3 actionListener3 = (ActionListener3)((DeviceNotSupportedFragment)target).stateSupplier.get();
                actionListener3.onSecondaryAction();
                return;
            }
            case 10: {
                ActionListener3 actionListener3 = (ActionListener3)((DeviceNotSupportedFragment)target).stateSupplier.get();
                actionListener3.onPrimaryAction();
                return;
            }
            case 11: {
                TransferSummaryListener transferSummaryListener = (TransferSummaryListener)((FlavorTransferSummaryFragment)target).resultSupplier.get();
                transferSummaryListener.onTransferRefresh();
                return;
            }
            case 12: {
                Refreshable refreshable = (Refreshable)((MessagesDeregistrationFragment)target).clickSupplier.get();
                refreshable.refresh();
                return;
            }
            case 13: {
                IndexingFragment.logger.atInfo().withLocation("com/google/android/apps/pixelmigrate/migrate/ui/IndexingFragment", "onSecondaryButtonPressed", 220, "IndexingFragment.java").log("User pressed cancel");
                IndexingFragment indexingFragment = (IndexingFragment)this.target;
                // Mirrors case 1: event (6, 3) is always logged, the GIL click log runs only with
                // the GIL flag on and the proxy off, and then the host gets onQuit.
                indexingFragment.metricsLogger3.logEvent(6, 3);
                if (RetryFlagsHolder.isGilEnabled() && !ProxyHolder.isFeatureEnabled()) {
                    indexingFragment.analyticsHelper.log(ClickEvent.create(), view);
                }
                ((DialogActionListener)indexingFragment.mContentSupplier.get()).onQuit();
                return;
            }
            case 14: {
                Callback2 callback2 = (Callback2)((IosCloudDataInstructionsFragment)target).nextClickListener.get();
                callback2.onComplete();
                return;
            }
            case 15: {
                // Cases 15 and 16 end in the same activity call, from the instructions fragment
                // and the progress fragment respectively.
                UsbD2dMigrateFlowActivity usbD2dMigrateFlowActivity = (UsbD2dMigrateFlowActivity)((IosWhatsAppInstructionsFragment)target).nextClickListener.get();
                usbD2dMigrateFlowActivity.onWhatsappDismissed();
                return;
            }
            case 16: {
                UsbD2dMigrateFlowActivity usbD2dMigrateFlowActivity = (UsbD2dMigrateFlowActivity)((IosWhatsAppProgressFragment)target).nextClickListener.get();
                usbD2dMigrateFlowActivity.onWhatsappDismissed();
                return;
            }
            case 17: {
                WhatsappWarningListener whatsappWarningListener = (WhatsappWarningListener)((OsMigrationWhatsappWarningFragment)target).listenerSupplier.get();
                whatsappWarningListener.onAcknowledged();
                return;
            }
            case 18: {
                // Cases 18 and 19 both call onNextClicked. guess: UsbFragment's, the one fragment that has it
                UsbFragment restoreChoiceFragment = (UsbFragment)target;
                restoreChoiceFragment.onNextClicked();
                return;
            }
            case 19: {
                UsbFragment restoreChoiceFragment = (UsbFragment)target;
                restoreChoiceFragment.onNextClicked();
                return;
            }
            default: {
                // Reached by id 20 and by any id without a case of its own.
                RestoreChoiceView restoreChoiceView = (RestoreChoiceView)((RestoreChoiceFragment)target).listenerSupplier.get();
                restoreChoiceView.onConfirm();

            }
      }
  }
}
