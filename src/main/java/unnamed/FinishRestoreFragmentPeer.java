/*
 * Ends the finish-restore step by turning a result code, and optionally a FinishResult, into one
 * of two actions chosen by featureFlags.isAojEnabled(): a contract launch against the fragment's
 * activity, or a FinishActivityWithResultEvent posted to the fragment.
 * legacyD2dApiContractCallback routes codes from the legacy launchers to finishWithAnytimeCheck or
 * finishActivity. finishWithAnytimeCheck picks between code 104 with AnytimeResult and code -1
 * with CanceledResult. After any nonzero code, finishActivity starts a coroutine on the injected
 * scope to clear the quick start restore mode.
 */
package unnamed;
import androidx.fragment.app.Fragment;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

public final class FinishRestoreFragmentPeer {

  public static final Logger6 LOGGER =
      Logger6.getLogger("com/google/android/apps/restore/qs/finishrestore/FinishRestoreFragmentPeer");

  /**
   * The constructor leaves all four launchers null and they are assigned from outside; the legacy
   * getters throw an uninitialized-property exception while theirs are still null.
   */
  public ActivityResultLauncher wifiD2dApiFinishContractLauncher;

  public ActivityResultLauncher usbD2dApiFinishContractLauncher;

  public ActivityResultLauncher legacyUsbD2dApiFinishContractLauncher;

  public ActivityResultLauncher legacyWifiD2dApiFinishContractLauncher;

  public final NavRootStateMessage restoreArgs;
  public final Fragment fragment;
  public final FeatureGate featureFlags;
  public final ConsentStateStore restoreNavigator;
  /** guess: the navigation of the fragment, as the other peers hold it (FinishRestoreFragment's cloud and new-device flows). */
  public final FragmentNavigation intentSource = FragmentNavigation.INSTANCE;

  /**
   * Wrapped in a LazyValue so the contract comes from ResultContractFactory(9) on first use in
   * finishActivity rather than at construction.
   */
  private final Lazy contractLauncherProvider;
  /**
   * When false, finishWithAnytimeCheck skips the session check entirely and always finishes with
   * -1 and CanceledResult.
   */
  private final boolean anytimeEnabled;
  private final CoroutineScope coroutineScope;

  public FinishRestoreFragmentPeer(
      NavRootStateMessage navRootStateMessage,
      Fragment finishRestoreFragment,
      FeatureGate featureFlags,
      boolean anytimeEnabled,
      ConsentStateStore restoreNavigator,
      CoroutineScope coroutineScope
  ) {
    StringUtils2.checkNotNullParameter(finishRestoreFragment, "fragment");
    StringUtils2.checkNotNullParameter(restoreNavigator, "restoreNavigator");
    StringUtils2.checkNotNullParameter(coroutineScope, "coroutineScope");
    this.restoreArgs = navRootStateMessage;
    this.fragment = finishRestoreFragment;
    this.featureFlags = featureFlags;
    this.anytimeEnabled = anytimeEnabled;
    this.restoreNavigator = restoreNavigator;
    this.coroutineScope = coroutineScope;


    this.contractLauncherProvider =
        new LazyValue(new ResultContractFactory(9));
  }

  public final ActivityResultLauncher getLegacyUsbD2dApiFinishContractLauncher() {
    ActivityResultLauncher launcher = this.legacyUsbD2dApiFinishContractLauncher;
    if (launcher == null) {
      StringUtils2.throwUninitializedPropertyAccessException("legacyUsbD2dApiFinishContractLauncher");
      launcher = null;
    }
    return launcher;
  }

  public final ActivityResultLauncher getLegacyWifiD2dApiFinishContractLauncher() {
    ActivityResultLauncher launcher = this.legacyWifiD2dApiFinishContractLauncher;
    if (launcher == null) {
      StringUtils2.throwUninitializedPropertyAccessException("legacyWifiD2dApiFinishContractLauncher");
      launcher = null;
    }
    return launcher;
  }

  public final void legacyD2dApiContractCallback(int resultCode, boolean isAnyTimeRestore) {
    Logger5 logger = LOGGER;
    ((LogRecord) logger.atInfo()
        .withLogSite("com/google/android/apps/restore/qs/finishrestore/FinishRestoreFragmentPeer",
            "legacyD2dApiContractCallback", 339, "FinishRestoreFragmentPeer.kt"))
        .log("legacyD2dApiContractCallback resultCode=%s", resultCode);

    // Code 101 goes through the anytime check, and 110 is re-sent as 101 with no result; any other
    // code is logged again and passed on unchanged. For example, 110 becomes finishActivity(101,
    // null), which on the contract path maps 101 through D2dFlowResult.fromCode.
    if (resultCode == 101) {
      this.finishWithAnytimeCheck(isAnyTimeRestore);
      return;
    }
    if (resultCode == 110) {
      this.finishActivity(101, null);
      return;
    }

    ((LogRecord) logger.atInfo()
        .withLogSite("com/google/android/apps/restore/qs/finishrestore/FinishRestoreFragmentPeer",
            "legacyApiCallback", 352, "FinishRestoreFragmentPeer.kt"))
        .log("legacyApiCallback resultCode=%s", resultCode);
    this.finishActivity(resultCode, null);
  }

  public final void finishWithAnytimeCheck(boolean isAnyTime) {
    if (anytimeEnabled) {
      SuwInfoMessage suwInfo = restoreArgs.suwInfo;
      if (suwInfo == null) suwInfo = SuwInfoMessage.defaultInstance;

      // Both the session and the caller must say anytime. For example, a sessionId equal to
      // RESTORE_ANYTIME's number with isAnyTime false still finishes with -1 and CanceledResult.
      boolean isSessionRestoreAnytime =
          (suwInfo.lifecycle == RestoreMode3.RESTORE_ANYTIME.number);

      if (isSessionRestoreAnytime && isAnyTime) {
        finishActivity(104, SetUpAsNewResult.INSTANCE);
        return;
      }
    }
    finishActivity(-1, RestoreFlowCanceled.INSTANCE);
  }

  public final void finishActivity(int resultCode, SetupResult result) {
    Logger5 logger = LOGGER;
    ((LogRecord) logger.atInfo()
        .withLogSite("com/google/android/apps/restore/qs/finishrestore/FinishRestoreFragmentPeer",
            "finishActivity", 377, "FinishRestoreFragmentPeer.kt"))
        .log("finishActivity(%s, %s)", resultCode, result);

    if (featureFlags.isAojEnabled()) {
      ((LogRecord) logger.atInfo()
          .withLogSite("com/google/android/apps/restore/qs/finishrestore/FinishRestoreFragmentPeer",
              "finishActivity", 379, "FinishRestoreFragmentPeer.kt"))
          .log("Using AOJ contracts to handle API calls");

      SetupResult finalResult;

      // A given result wins over the code; only a null result makes D2dFlowResult.fromCode derive
      // one from resultCode.
      if (result == null) {
        finalResult = D2dFlowResult.fromCode(resultCode);
      } else {
        finalResult = result;
      }

      ContractBase contract = (ContractBase) contractLauncherProvider.getValue();
      contract.prepareResult(finalResult).deliverTo(fragment.getActivity());

    } else {
      FragmentEvents.postEvent(
          fragment,
          new FinishActivityWithResultEvent(resultCode)
      );
    }

    // Runs after either path. A code of 0 leaves the restore mode in place, while -1, 101, 104 or
    // any other nonzero code clears it.
    if (resultCode != 0) {
      clearQuickStartRestoreMode();
    }
  }

  public final void clearQuickStartRestoreMode() {
    ((LogRecord) LOGGER.atInfo()
        .withLogSite(
            "com/google/android/apps/restore/qs/finishrestore/FinishRestoreFragmentPeer",
            "clearQuickStartRestoreMode",
            132,
            "FinishRestoreFragmentPeer.kt"))
        .log("clearQuickStartRestoreMode");


    // Fire-and-forget launch on the injected scope: the work runs in SuspendTaskWorker, and this
    // method returns without waiting for it, so callers cannot assume the mode is cleared yet.
    BuildersKt.launch(
        coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
        new SuspendTaskWorker(this, null, 2));
  }
}
