/*
 * Backs the WhatsApp import fragment. The constructor registers three activity-result launchers,
 * and ResultDispatcher routes their results by index. A launch of startD2dLauncher starts a chain
 * in which each success launches the next launcher, resume and then finish. Any other result goes
 * to handleActivityResult. That method resets the restore type when no restore status was
 * recorded, and it finishes the host activity only on RESULT_OK.
 */
package unnamed;
import android.app.Activity;
import androidx.fragment.app.Fragment;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.Lazy;

import android.content.Intent;

public final class WhatsappImportFragmentPeer {
  public static final Logger LOG =
      Logger.forName(
          "com/google/android/apps/restore/whatsappimport/entrypoint/WhatsappImportFragmentPeer");

  /**
   * Built once from a blank Intent and reused by the resume and finish requests that
   * ResultDispatcher launches.
   */
  public static final SuwArgs EMPTY_INTENT = AccountContracts.fromIntent(new Intent());

  public final Fragment fragment;
  public final NavEntryState dispatcher;
  public final LottieHelper resultHandler;
  public final HintListHelper resources;
  public final FeatureGate dialogs;
  public final BackupStateReporter navigator;
  public final RestoreSummaryManager restoreSettings;
  public final ConsentStateStore preferences;
  public final OsMigrationConfig permissions;
  public final ActivityResultLauncher finishUsbLauncher;
  public final ActivityResultLauncher resumeUsbLauncher;
  public final ActivityResultLauncher startD2dLauncher;
  private final Lazy availability;

  public WhatsappImportFragmentPeer(
      Fragment fragment,
      NavEntryState dispatcher,
      LottieHelper resultHandler,
      HintListHelper resources,
      FeatureGate dialogs,
      BackupStateReporter navigator,
      RestoreSummaryManager restoreSettings,
      ConsentStateStore preferences,
      OsMigrationConfig permissions) {
    this.fragment = fragment;
    this.dispatcher = dispatcher;
    this.resultHandler = resultHandler;
    this.resources = resources;
    this.dialogs = dialogs;
    this.navigator = navigator;
    this.restoreSettings = restoreSettings;
    this.preferences = preferences;
    this.permissions = permissions;

    // Launchers are registered in the constructor because AndroidX requires
    // registerForActivityResult to be called before the fragment is created; indices 0, 2 and 3
    // select the finish, resume and start branches in ResultDispatcher.
    this.finishUsbLauncher =
        fragment.registerForActivityResult(
            new D2dFlowContract(), new ResultDispatcher(this, 0));
    this.resumeUsbLauncher =
        fragment.registerForActivityResult(
            new UsbD2dRestoreNode(), new ResultDispatcher(this, 2));
    this.startD2dLauncher =
        fragment.registerForActivityResult(new D2dRestoreNode(), new ResultDispatcher(this, 3));

    // Computed by DispatchingSupplier2 case 8 on the first isAvailable call and then kept for the
    // life of this peer.
    this.availability = new LazyValue(new DispatchingSupplier2(this, 8));
  }

  public final boolean isAvailable() {
    return (Boolean) availability.getValue();
  }

  public final void handleActivityResult(int resultCode) {
    LOG
        .atInfo()
        .withInjectedLogSite(
            "com/google/android/apps/restore/whatsappimport/entrypoint/WhatsappImportFragmentPeer",
            "handleActivityResult",
            330,
            "WhatsappImportFragmentPeer.kt")
        .log("handleActivityResult with result code: %d", resultCode);

    // With the restore status still "not_set", the restore type becomes "no_restore" and, if
    // sessions are stored, an ImportOptions(15) update is recorded; this happens for any result
    // code.
    if (StringUtils2.areEqual(preferences.getRestoreStatus(), "not_set")) {
      LOG
          .atInfo()
          .withInjectedLogSite(
              "com/google/android/apps/restore/whatsappimport/entrypoint/WhatsappImportFragmentPeer",
              "handleActivityResult",
              332,
              "WhatsappImportFragmentPeer.kt")
          .log("Restore status is not set, resetting restore type");
      preferences.setRestoreType("no_restore");
      if (restoreSettings.shouldStoreRestoreSession()) {
        restoreSettings.updateSessions(new ImportOptions(15));
      }
    }

    // Only RESULT_OK (-1) sets the activity result and finishes the activity; any other code
    // leaves it open.
    if (resultCode == Activity.RESULT_OK) {
      fragment.getActivity().setResult(Activity.RESULT_OK);
      fragment.getActivity().finish();
    }
  }
}
