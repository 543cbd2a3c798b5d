/*
 * Contract that resumes the WiFi D2D flow after an account is added. performCreateIntent turns a
 * WifiD2dRequest2 into an ACTION_LAUNCH_WIFI_D2D intent marked after_account, and matchesIntent
 * recognizes such intents under either action name. performExtractArgument hands parsing to
 * D2dFlowResult, and results move between WifiD2dResult objects and ActivityResult codes.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.android.onboarding.contracts.annotations.OnboardingNode;

/**
 * Resumes the WiFi D2D restore flow after an account has been added.
 */
@OnboardingNode(
  e = @NodeUiSpec(b = NodeUiType.INPUT),
  g = "com.google.android.apps.restore/restore",
  h = "ResumeWifiD2dRestore"
)
public final class WifiD2dRestoreNode extends ContractBase implements ResultAware {
  @Override
  public boolean matchesIntent(final Intent intent) {
    // Both action names are accepted, but only with after_account true. A missing extra reads as
    // false, so a plain launch of the same action does not match.
    return (StringUtils2.areEqual(intent.getAction(), "com.google.android.apps.pixelmigrate.ACTION_LAUNCH_WIFI_D2D")
      || StringUtils2.areEqual(intent.getAction(), "com.google.android.apps.restore.ACTION_LAUNCH_WIFI_D2D"))
      && intent.getBooleanExtra("after_account", false);
  }

  @Override
  public Intent performCreateIntent(final Context context, final Object argument) {
    final WifiD2dRequest2 request = (WifiD2dRequest2) argument;
    final Intent intent = new Intent("com.google.android.apps.pixelmigrate.ACTION_LAUNCH_WIFI_D2D");
    // Set so that the intent this method builds passes matchesIntent.
    intent.putExtra("after_account", true);
    AccountContracts.putSuwArgs(intent, request.suwArgs);
    if (request.callerIsD2dWizardManager != null) {
      intent.putExtra(
          "is_from_d2d_wizard_manager", request.callerIsD2dWizardManager.booleanValue());
    }
    if (request.isQuickStartFlow != null) {
      intent.putExtra("is_quick_start", request.isQuickStartFlow.booleanValue());
    }
    // Always written because the request holds this value as a primitive boolean; the flags below
    // are written only when non-null.
    intent.putExtra(
        "suw_supports_ios_wifi_migration_state",
        request.suwSupportsIosWifiD2d);
    if (request.isIos != null) {
      intent.putExtra("is_ios_wifi_d2d", request.isIos.booleanValue());
    }
    if (request.hasFallbackFlow != null) {
      intent.putExtra("has_fallback_flow", request.hasFallbackFlow.booleanValue());
    }
    if (request.canFallbackToCloudRestore != null) {
      intent.putExtra(
          "supports_cloud_restore_after_add_account",
          request.canFallbackToCloudRestore.booleanValue());
    }
    if (request.suwSessionId != null) {
      intent.putExtra("suw_session_id", request.suwSessionId.longValue());
    }
    if (request.connectionType != null) {
      intent.putExtra("connection_type", request.connectionType.intValue());
    }
    if (request.hasD2dFallback != null) {
      intent.putExtra("has_d2d_fallback", request.hasD2dFallback.booleanValue());
    }
    if (request.isOsMigrationImport != null) {
      intent.putExtra("is_os_migration_import", request.isOsMigrationImport.booleanValue());
    }
    if (request.isForceUsbNcm != null) {
      intent.putExtra("is_force_usb_ncm", request.isForceUsbNcm.booleanValue());
    }
    return intent;
  }

  @Override
  public Object performExtractArgument(final Intent intent) {
    return D2dFlowResult.extractWifiD2dRequest(intent);
  }

  @Override
  public Object performParseResult(final ActivityResult result) {
    // Null result data is replaced by an empty intent, so the cancel flag reads as false.
    Intent intent = result.data != null ? result.data : new Intent();
    // Four codes are accepted, each equal to one WifiD2dResult's getResultCode: 101 ok, 0
    // canceled, 107 cloud restore and 102 other ways; any other code throws. So
    // performSetResult(new WifiD2dCanceled(true)) yields code 0 with the flag in its data, and
    // parsing that result returns an equal WifiD2dCanceled(true).
    switch (result.resultCode) {
      case 101:
        return WifiD2dOk.INSTANCE;
      case 0:
        boolean intentionallyCanceled = intent.getBooleanExtra("intentionally_canceled", false);
        return new WifiD2dCanceled(intentionallyCanceled);
      case 107:
        return WifiD2dCloudRestore.INSTANCE;
      case 102:
        return WifiD2dOtherWays.INSTANCE;
      default:
        throw new IllegalArgumentException(HashUtil.concat(result.resultCode, "Invalid result code "));
    }
  }

  @Override
  public ActivityResult performSetResult(final Object value) {
    final WifiD2dResult result = (WifiD2dResult) value;
    return result.toActivityResult();
  }
}
