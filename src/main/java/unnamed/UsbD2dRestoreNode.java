/*
 * Contract that resumes the USB D2D flow after an account is added. performCreateIntent turns a
 * ResumeUsbD2dRequest into an ACTION_D2D_MIGRATE_FLOW intent marked after_account. matchesIntent
 * recognizes such intents under either action name, and results move between UsbD2dResult objects
 * and ActivityResult codes through performSetResult and performParseResult.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.android.onboarding.contracts.annotations.OnboardingNode;

/**
 * Resumes the USB D2D restore flow after an account has been added.
 */
@OnboardingNode(
  e = @NodeUiSpec(b = NodeUiType.INPUT),
  g = "com.google.android.apps.restore/restore",
  h = "ResumeUsbD2dRestore"
)
public final class UsbD2dRestoreNode extends ContractBase implements ResultAware {
  @Override
  public boolean matchesIntent(final Intent intent) {
    // after_account must be true, and getBooleanExtra reads a missing extra as false, so a plain
    // launch of the same action does not match. The intent built by performCreateIntent always
    // sets it.
    return (StringUtils2.areEqual(intent.getAction(), "com.google.android.apps.pixelmigrate.ACTION_D2D_MIGRATE_FLOW")
        || StringUtils2.areEqual(intent.getAction(), "com.google.android.apps.restore.ACTION_D2D_MIGRATE_FLOW"))
        && intent.getBooleanExtra("after_account", false);
  }

  @Override
  public Intent performCreateIntent(final Context context, final Object argument) {
    final ResumeUsbD2dRequest request = (ResumeUsbD2dRequest) argument;
    final Intent intent = new Intent("com.google.android.apps.pixelmigrate.ACTION_D2D_MIGRATE_FLOW");
    intent.putExtra("after_account", true);
    AccountContracts.putSuwArgs(intent, request.suwArgs);
    // Each optional extra is put only when its request field is non-null, so an unset field leaves
    // the key absent instead of writing a value.
    if (request.callerIsD2dWizardManager != null) {
      intent.putExtra(
          "is_from_d2d_wizard_manager", request.callerIsD2dWizardManager.booleanValue());
    }
    if (request.isQuickStartFlow != null) {
      intent.putExtra("is_quick_start", request.isQuickStartFlow.booleanValue());
    }
    if (request.isPredefinedIos != null) {
      intent.putExtra("is_predefined_ios", request.isPredefinedIos.booleanValue());
    }
    if (request.suwSessionId != null) {
      intent.putExtra("suw_session_id", request.suwSessionId.longValue());
    }
    if (request.isWhatsappImport != null) {
      intent.putExtra("is_whatsapp_import", request.isWhatsappImport.booleanValue());
    }
    return intent;
  }

  @Override
  public Object performExtractArgument(final Intent intent) {
    return AccountContracts.extractUsbD2dRequest(intent);
  }

  @Override
  public Object performParseResult(final ActivityResult result) {
    // A result with no data gets an empty intent, so the cancel flag reads as false instead of
    // failing on a null intent.
    Intent intent = result.data != null ? result.data : new Intent();
    // Only code 101 (ok) and code 0 (canceled, with its flag from the data) are accepted; any
    // other code throws.
    switch (result.resultCode) {
      case 101:
        return UsbD2dOk.INSTANCE;
      case 0:
        boolean intentionallyCanceled = intent.getBooleanExtra("intentionally_canceled", false);
        return new UsbD2dCanceled(intentionallyCanceled);
      default:
        throw new IllegalArgumentException(HashUtil.concat(result.resultCode, "Invalid result code "));
    }
  }

  @Override
  public ActivityResult performSetResult(final Object value) {
    final UsbD2dResult result = (UsbD2dResult) value;
    return result.toActivityResult();
  }
}
