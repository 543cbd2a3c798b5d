/*
 * Translates the Wi-Fi D2D restore final hold between requests, intents and results.
 * performCreateIntent writes a WifiD2dRequest into a launch intent, performExtractArgument reads
 * it back via D2dFlowResult.readWifiRequest, and performParseResult and performSetResult convert
 * between result codes and WifiCancelled, WifiOk and WifiSetUpWorkAccount values.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.android.onboarding.contracts.annotations.OnboardingNode;

/** Host-side contract for finishing a Wi-Fi D2D restore. */
@OnboardingNode(
    g = "com.google.android.apps.restore/restore",
    h = "FinishWifiD2dRestore",
    e = @NodeUiSpec(b = NodeUiType.HOST))
public final class WifiD2dContract extends ContractBase implements IntentMatcher {
  public static final WifiD2dContract INSTANCE = new WifiD2dContract();

  @Override
  public final boolean matches(Intent intent) {
    // Matches either launch action only when final_hold is true, as performCreateIntent sets it,
    // so its own intents match.
    return (StringUtils.areEqual(intent.getAction(), "com.google.android.apps.pixelmigrate.ACTION_LAUNCH_WIFI_D2D") || StringUtils.areEqual(intent.getAction(), "com.google.android.apps.restore.ACTION_LAUNCH_WIFI_D2D")) && intent.getBooleanExtra("final_hold", false);
  }

  @Override
  public final Intent performCreateIntent(Context context, Object input) {
    WifiD2dRequest wifiD2dRequest = (WifiD2dRequest) input;
    // getClass serves as a null check on both arguments before any intent is built.
    context.getClass();
    wifiD2dRequest.getClass();
    Intent intent = new Intent("com.google.android.apps.pixelmigrate.ACTION_LAUNCH_WIFI_D2D");
    intent.putExtra("final_hold", true);
    AccountContracts.putSuwArgs(intent, wifiD2dRequest.suwArgs);
    Boolean bool = wifiD2dRequest.callerIsD2dWizardManager;
    if (bool != null) {
      intent.putExtra("is_from_d2d_wizard_manager", bool.booleanValue());
    }
    Boolean bool2 = wifiD2dRequest.isQuickStartFlow;
    if (bool2 != null) {
      intent.putExtra("is_quick_start", bool2.booleanValue());
    }
    Boolean bool3 = wifiD2dRequest.isIos;
    // The iOS flag goes under is_ios_wifi_d2d and the import flag under is_os_migration_import; a
    // null field leaves its extra absent rather than false.
    if (bool3 != null) {
      intent.putExtra("is_ios_wifi_d2d", bool3.booleanValue());
    }
    Boolean bool4 = wifiD2dRequest.runPlayFinalHold;
    if (bool4 != null) {
      intent.putExtra("allow_play_final_hold", bool4.booleanValue());
    }
    // The two primitive flags are written unconditionally.
    intent.putExtra("new_change_in_final_hold", wifiD2dRequest.useLatestDesignForFinalHoldScreen);
    Long l = wifiD2dRequest.suwSessionId;
    if (l != null) {
      intent.putExtra("suw_session_id", l.longValue());
    }
    Boolean bool5 = wifiD2dRequest.isOsMigrationImport;
    if (bool5 != null) {
      intent.putExtra("is_os_migration_import", bool5.booleanValue());
    }
    intent.putExtra("suppress_work_profile_prompt", wifiD2dRequest.suppressWorkProfilePrompt);
    return intent;
  }

  @Override
  public final Object performExtractArgument(Intent intent) {
    intent.getClass();
    return D2dFlowResult.readWifiRequest(intent);
  }

  @Override
  public final Object performParseResult(ActivityResult result) {
    AccountContracts accountContracts;
    result.getClass();
    Intent intent = result.data;
    // Missing result data becomes an empty intent, so each flag read below defaults to false.
    if (intent == null) {
      intent = new Intent();
    }
    int i = result.resultCode;
    // Codes 0, 101 and 110 select WifiCancelled, WifiOk and WifiSetUpWorkAccount, the codes their
    // toResult methods write; for example code 110 with only play_final_hold_called=true yields a
    // set-up-work-account value with migration success false.
    if (i != 0) {
      if (i != 101) {
        if (i != 110) {
          // Any other code throws IllegalArgumentException naming the code.
          throw new IllegalArgumentException(HashUtils.concat(i, "Invalid result code "));
        }
        accountContracts = new WifiSetUpWorkAccount(intent.getBooleanExtra("d2d_migration_succeeded", false), intent.getBooleanExtra("play_final_hold_called", false));
      } else {
        accountContracts = new WifiOk(intent.getBooleanExtra("d2d_migration_succeeded", false), intent.getBooleanExtra("play_final_hold_called", false), intent.getBooleanExtra("restore_cancelled_by_user", false));
      }
    } else {
      accountContracts = new WifiCancelled(intent.getBooleanExtra("intentionally_canceled", false));
    }
    return accountContracts;
  }

  @Override
  public final ActivityResult performSetResult(Object output) {
    // Result code and extras come from the concrete value's own toResult.
    AccountContracts accountContracts = (AccountContracts) output;
    accountContracts.getClass();
    return accountContracts.toResult();
  }
}
