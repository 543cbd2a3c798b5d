/*
 * Routes activity results to their owners by the index fixed at construction. Cases 0, 2 and 3
 * drive the USB device-to-device restore chain of WhatsappImportFragmentPeer, case 1 answers a
 * location dialog for PermissionsPeer, and case 4 and the default handle account selection for
 * AccountSelector. onActivityResult forwards to a, so both callback interfaces share one switch.
 * In the restore chain a UsbResult from the start launcher launches the resume launcher, whose
 * UsbD2dOk launches the finish launcher. Any other result ends the chain in handleActivityResult.
 */
package unnamed;

import android.app.Activity;
import androidx.activity.result.ActivityResultLauncher;
import android.content.Intent;

import java.util.ListIterator;

public final class ResultDispatcher implements mb, androidx.activity.result.ActivityResultCallback {
  /**
   * Receiver of the result; each case casts it to WhatsappImportFragmentPeer, PermissionsPeer or
   * AccountSelector, so an index that does not match the target's type throws ClassCastException.
   */
  public final Object target;
  // Selects which registered launcher callback this instance serves.
  private final int caseIndex;

  public ResultDispatcher(Object target, int index) {
    this.caseIndex = index;
    this.target = target;
  }

  /** The launchers that WhatsappImportFragmentPeer registers hand their results here. */
  @Override
  public final void onActivityResult(Object result) {
    a(result);
  }

  @Override
  public final void a(Object result) {
    Intent data = null;
    // Starts at -1, the value of Activity.RESULT_OK, so case 0 reports success unless it
    // overwrites this.
    int code = -1;
    int setupCode;
    switch (caseIndex) {
      case 0:
        D2dFlowResult d2dFlowResult = (D2dFlowResult) result;
        // This getClass() call, like the ones in later cases, throws NullPointerException on a
        // null result before anything is logged.
        d2dFlowResult.getClass();
        WhatsappImportFragmentPeer.LOG
            .atInfo()
            .withInjectedLogSite(
                "com/google/android/apps/restore/whatsappimport/entrypoint/WhatsappImportFragmentPeer",
                "finishUsbD2dRestoreApiContractLauncher$<anonymous>",
                70,
                "WhatsappImportFragmentPeer.kt")
            .log("Received result from FinishUsbD2dRestoreApiContract: %s", d2dFlowResult);
        // Only a D2dFlowOk counts as success; every other result is logged as an error and
        // reported as cancelled.
        if (d2dFlowResult instanceof D2dFlowOk) {
          WhatsappImportFragmentPeer.LOG
              .atInfo()
              .withInjectedLogSite(
                  "com/google/android/apps/restore/whatsappimport/entrypoint/WhatsappImportFragmentPeer",
                  "finishUsbD2dRestoreApiContractLauncher$<anonymous>",
                  74,
                  "WhatsappImportFragmentPeer.kt")
              .log("Whatsapp import flow completed successfully");
        } else {
          WhatsappImportFragmentPeer.LOG
              .atError()
              .withInjectedLogSite(
                  "com/google/android/apps/restore/whatsappimport/entrypoint/WhatsappImportFragmentPeer",
                  "finishUsbD2dRestoreApiContractLauncher$<anonymous>",
                  80,
                  "WhatsappImportFragmentPeer.kt")
              .log("Received unhandled result from FinishUsbD2dRestoreApiContract: %s", d2dFlowResult);

          // 0 is Activity.RESULT_CANCELED, so handleActivityResult will leave the activity open.
          code = 0;
        }
        ((WhatsappImportFragmentPeer) this.target).handleActivityResult(code);
        break;
      case 1:
        ActivityResult activityResult = (ActivityResult) result;
        activityResult.getClass();
        int resultCode = activityResult.resultCode;
        // RESULT_OK continues from the permission screen and RESULT_CANCELED ends the export; any
        // other code is only logged and the view model is not called.
        if (resultCode != Activity.RESULT_OK) {
          if (resultCode == Activity.RESULT_CANCELED) {
            PermissionsPeer.LOG
                .atInfo()
                .withInjectedLogSite(
                    "com/google/android/apps/restore/osmigration/export/PermissionsFragmentPeer",
                    "resolutionLauncher$<anonymous>",
                    64,
                    "PermissionsFragmentPeer.kt")
                .log("Location dialog cancelled, finishing export.");
            ((PermissionsPeer) this.target).getViewModel().finishExport();
          } else {
            PermissionsPeer.LOG
                .atError()
                .withInjectedLogSite(
                    "com/google/android/apps/restore/osmigration/export/PermissionsFragmentPeer",
                    "resolutionLauncher$<anonymous>",
                    67,
                    "PermissionsFragmentPeer.kt")
                .log("Unknown result code: %d", resultCode);
          }
        } else {
          PermissionsPeer.LOG
              .atInfo()
              .withInjectedLogSite(
                  "com/google/android/apps/restore/osmigration/export/PermissionsFragmentPeer",
                  "resolutionLauncher$<anonymous>",
                  61,
                  "PermissionsFragmentPeer.kt")
              .log("Location dialog confirmed, continuing.");
          ((PermissionsPeer) this.target).getViewModel().onContinueFromPermissionScreen();
        }
        break;
      case 2:
        UsbD2dResult usbD2dResult = (UsbD2dResult) result;
        usbD2dResult.getClass();
        WhatsappImportFragmentPeer.LOG
            .atInfo()
            .withInjectedLogSite(
                "com/google/android/apps/restore/whatsappimport/entrypoint/WhatsappImportFragmentPeer",
                "resumeUsbD2dRestoreLauncher$<anonymous>",
                90,
                "WhatsappImportFragmentPeer.kt")
            .log("Received result from ResumeUsbD2dRestoreApiContract: %s", usbD2dResult);
        // Equality with the UsbD2dOk singleton moves on to the finish step, whose result later
        // comes back through case 0.
        if (StringUtils2.areEqual(usbD2dResult, UsbD2dOk.INSTANCE)) {
          WhatsappImportFragmentPeer.LOG
              .atInfo()
              .withInjectedLogSite(
                  "com/google/android/apps/restore/whatsappimport/entrypoint/WhatsappImportFragmentPeer",
                  "resumeUsbD2dRestoreLauncher$<anonymous>",
                  92,
                  "WhatsappImportFragmentPeer.kt")
              .log("Launching FinishUsbD2dRestoreApiContract");
          ActivityResultLauncher resultLauncher = ((WhatsappImportFragmentPeer) this.target).finishUsbLauncher;
          // Built from the static EMPTY_INTENT arguments, so nothing from the incoming result is
          // carried into the finish request.
          D2dFlowRequest request = new D2dFlowRequest(WhatsappImportFragmentPeer.EMPTY_INTENT, null, Boolean.TRUE, Boolean.TRUE, Boolean.TRUE, true, -1L, Boolean.TRUE, false);
          resultLauncher.launch(request);
        } else {
          // Any other result passes its own result code on, so the activity finishes only if that
          // code is RESULT_OK.
          WhatsappImportFragmentPeer.LOG
              .atError()
              .withInjectedLogSite(
                  "com/google/android/apps/restore/whatsappimport/entrypoint/WhatsappImportFragmentPeer",
                  "resumeUsbD2dRestoreLauncher$<anonymous>",
                  106,
                  "WhatsappImportFragmentPeer.kt")
              .log("Received unhandled result from ResumeUsbD2dRestoreApiContract: %s", usbD2dResult);
          ((WhatsappImportFragmentPeer) this.target).handleActivityResult(usbD2dResult.getResultCode());
        }
        break;
      case 3:
        SetupResult setupResult = (SetupResult) result;
        setupResult.getClass();
        WhatsappImportFragmentPeer.LOG
            .atInfo()
            .withInjectedLogSite(
                "com/google/android/apps/restore/whatsappimport/entrypoint/WhatsappImportFragmentPeer",
                "startD2dRestoreLauncher$<anonymous>",
                113,
                "WhatsappImportFragmentPeer.kt")
            .log("Received result from StartD2dRestoreApiContract: %s", setupResult);
        // Only the UsbResult singleton continues to the resume step, and its result arrives in
        // case 2.
        if (StringUtils2.areEqual(setupResult, UsbResult.INSTANCE)) {
          WhatsappImportFragmentPeer.LOG
              .atInfo()
              .withInjectedLogSite(
                  "com/google/android/apps/restore/whatsappimport/entrypoint/WhatsappImportFragmentPeer",
                  "startD2dRestoreLauncher$<anonymous>",
                  115,
                  "WhatsappImportFragmentPeer.kt")
              .log("Launching ResumeUsbD2dRestoreApiContract");
          ActivityResultLauncher resultLauncher = ((WhatsappImportFragmentPeer) this.target).resumeUsbLauncher;
          ResumeUsbD2dRequest request = new ResumeUsbD2dRequest(WhatsappImportFragmentPeer.EMPTY_INTENT, null, Boolean.TRUE, Boolean.TRUE, -1L, Boolean.TRUE);
          resultLauncher.launch(request);
        } else {
          WhatsappImportFragmentPeer.LOG
              .atError()
              .withInjectedLogSite(
                  "com/google/android/apps/restore/whatsappimport/entrypoint/WhatsappImportFragmentPeer",
                  "startD2dRestoreLauncher$<anonymous>",
                  128,
                  "WhatsappImportFragmentPeer.kt")
              .log("Received unhandled result from StartD2dRestoreApiContract: %s", setupResult);
          // As in case 2, the unhandled result's own code decides whether handleActivityResult
          // finishes the activity.
          setupCode = setupResult.getCode();
          ((WhatsappImportFragmentPeer) this.target).handleActivityResult(setupCode);
        }
        break;
      case 4:
        activityResult = (ActivityResult) result;
        activityResult.getClass();
        data = activityResult.data;
        // On RESULT_OK the result intent must carry the newly chosen account.
        if (activityResult.resultCode == Activity.RESULT_OK) {
          // RESULT_OK requires data; a null intent throws NullPointerException here.
          data.getClass();
          // A missing "new_account_id" extra yields -1, which is passed to AccountId.fromInt
          // unchanged.
          AccountId from = AccountId.fromInt(data.getIntExtra("new_account_id", -1));
          ((AccountSelector) this.target).selectAccount(from, false, 0);
        } else {
          AccountSelector accountSelector = (AccountSelector) this.target;
          // Skips delivery when a result was already delivered, so a later non-OK callback does
          // not replace it.
          if (!accountSelector.resultStore.isResultDelivered()) {
            SelectionResult selectionResult = null;
            if (data != null) {
              selectionResult = AccountSelector.parseResult(data);
            }
            // Null data and an unparsable intent both fall back to NoSelection, so the store never
            // receives null.
            if (selectionResult == null) {
              selectionResult = new NoSelection();
            }
            accountSelector.resultStore.deliverResult(selectionResult);
          }
          ((AccountSelector) this.target).finishIfNeeded();
        }
        ((AccountSelector) this.target).notifyDone();
        break;
      default:
        // Works like case 4, except that a non-OK result may ask for selection to restart, and it
        // does not check whether a result was already delivered.
        activityResult = (ActivityResult) result;
        activityResult.getClass();
        data = activityResult.data;
        if (activityResult.resultCode == Activity.RESULT_OK) {
          data.getClass();
          AccountId from = AccountId.fromInt(data.getIntExtra("new_account_id", -1));
          ((AccountSelector) this.target).selectAccount(from, false, 0);
        } else {
          AccountSelector accountSelector = (AccountSelector) this.target;
          // The "restart_account_selector" extra reruns selection interactively instead of
          // delivering a result; with no data or the extra false, a result is delivered as in case
          // 4.
          if (data != null && data.getBooleanExtra("restart_account_selector", false)) {
            accountSelector.resetConfig();
            SelectorConfig selectorConfig = accountSelector.config;
            if (selectorConfig == null) {
              StringUtils2.reportMissing("config");
              selectorConfig = null;
            }
            // Throws when the configuration forbids interactive selection, before the trace span
            // below is started.
            if (!selectorConfig.interactiveAllowed) {
              throw new IllegalStateException("Activity not configured for account selection.");
            }
            // The span is closed on both paths: the catch closes it with the throwable and
            // rethrows, and the normal path closes it with null after the try.
            TraceSpan tp = FlowFactories.startTrace(235, "Switch Account Interactive");
            try {
              SelectorConfig selectorConfig2 = accountSelector.config;
              if (selectorConfig2 == null) {
                StringUtils2.reportMissing("config");
                selectorConfig2 = null;
              }
              GuavaImmutableList selectors = selectorConfig2.selectors;
              selectors.getClass();
              ListIterator listIterator = selectors.listIterator(((RegularImmutableList) selectors).d);
              // Takes the last configured selector class that is a Selector.
              Class selectorClass = null;
              // Walks with previous(), so entries later in selectors are checked before earlier
              // ones.
              while (listIterator.hasPrevious()) {
                Class candidate = (Class) listIterator.previous();
                if (Selector.class.isAssignableFrom(candidate)) {
                  selectorClass = candidate;
                  break;
                }
              }
              // Fails when no configured class is a Selector; this is inside the try, so the span
              // is still closed.
              if (selectorClass == null) {
                throw new IllegalStateException("No interactive selector found.");
              }
              // Only the single chosen class is started, not the whole configured list.
              GuavaImmutableList interactiveSelectors = GuavaImmutableList.q(selectorClass);
              interactiveSelectors.getClass();
              accountSelector.startSelectors(interactiveSelectors, 0);
            } catch (Throwable th) {
              try {
                throw th;
              } finally {
                IoUtils.closeFinally(tp, th);
              }
            }
            // Reached only when the try finishes normally, because the catch path always rethrows.
            IoUtils.closeFinally(tp, null);
          } else {
            SelectionResult selectionResult = null;
            if (data != null) {
              selectionResult = AccountSelector.parseResult(data);
            }
            if (selectionResult == null) {
              selectionResult = new NoSelection();
            }
            accountSelector.resultStore.deliverResult(selectionResult);
          }
          ((AccountSelector) this.target).finishIfNeeded();
        }
        ((AccountSelector) this.target).notifyDone();
        break;
    }
  }
}
