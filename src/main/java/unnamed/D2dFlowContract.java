/*
 * Translates the USB D2D restore final hold between requests, intents and results.
 * performCreateIntent writes a D2dFlowRequest into a migrate-flow intent, performExtractArgument
 * reads it back through D2dContracts, performParseResult turns a result code and extras into a
 * D2dFlowResult subclass, and performSetResult reverses that through the value's own toResult.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.android.onboarding.contracts.annotations.OnboardingNode;

/** Host-side contract for finishing a USB D2D restore. */
@OnboardingNode(
    g = "com.google.android.apps.restore/restore",
    h = "FinishUsbD2dRestore",
    e = @NodeUiSpec(b = NodeUiType.HOST))
public final class D2dFlowContract extends ContractBase implements IntentMatcher {
    /**
     * Accepts either migrate-flow action but only with final_hold true, which performCreateIntent
     * sets, so its own intents match.
     */
    @Override
    public final boolean matches(Intent intent) {
        return (StringUtils.areEqual(intent.getAction(), "com.google.android.apps.pixelmigrate.ACTION_D2D_MIGRATE_FLOW") || StringUtils.areEqual(intent.getAction(), "com.google.android.apps.restore.ACTION_D2D_MIGRATE_FLOW")) && intent.getBooleanExtra("final_hold", false);
    }

    @Override
    public final Intent performCreateIntent(Context context, Object input) {
        D2dFlowRequest request = (D2dFlowRequest) input;
        // The getClass calls are null checks that throw NullPointerException before any intent is
        // built.
        context.getClass();
        request.getClass();
        Intent intent = new Intent("com.google.android.apps.pixelmigrate.ACTION_D2D_MIGRATE_FLOW");
        intent.putExtra("final_hold", true);
        AccountContracts.putSuwArgs(intent, request.suwArgs);
        Boolean bool = request.callerIsD2dWizardManager;
        // Nullable fields become extras only when set, leaving the extra absent rather than false;
        // the two primitive flags are written every time.
        if (bool != null) {
            intent.putExtra("is_from_d2d_wizard_manager", bool.booleanValue());
        }
        Boolean bool2 = request.isQuickStartFlow;
        if (bool2 != null) {
            intent.putExtra("is_quick_start", bool2.booleanValue());
        }
        Boolean bool3 = request.isIos;
        if (bool3 != null) {
            intent.putExtra("is_predefined_ios", bool3.booleanValue());
        }
        Boolean bool4 = request.runPlayFinalHold;
        if (bool4 != null) {
            intent.putExtra("allow_play_final_hold", bool4.booleanValue());
        }
        intent.putExtra("new_change_in_final_hold", request.useLatestDesignForFinalHoldScreen);
        Long suwSessionId = request.suwSessionId;
        if (suwSessionId != null) {
            intent.putExtra("suw_session_id", suwSessionId.longValue());
        }
        Boolean bool5 = request.isWhatsappImport;
        if (bool5 != null) {
            intent.putExtra("is_whatsapp_import", bool5.booleanValue());
        }
        intent.putExtra("suppress_work_profile_prompt", request.suppressWorkProfilePrompt);
        return intent;
    }

    @Override
    public final Object performExtractArgument(Intent intent) {
        intent.getClass();
        return D2dContracts.readD2dRequest(intent);
    }
    @Override
    public final Object performParseResult(ActivityResult result) {
        D2dFlowResult d2dFlowCancelled;
        result.getClass();
        Intent intent = result.data;
        // A result without data is read as an empty intent, so every flag falls back to false.
        if (intent == null) {
            intent = new Intent();
        }
        int i = result.resultCode;
        // Codes 0, 101 and 110 map to cancelled, ok and set-up-work-account, matching what each
        // class's toResult writes; for example code 101 carrying only d2d_migration_succeeded=true
        // parses to an ok value with the other two flags false.
        if (i != 0) {
            if (i != 101) {
                if (i != 110) {
                    // Any other code, such as -1, throws instead of falling back to a default.
                    throw new IllegalArgumentException(HashUtils.concat(i, "Invalid result code "));
                }
                d2dFlowCancelled = new D2dFlowSetUpWorkAccount(intent.getBooleanExtra("d2d_migration_succeeded", false), intent.getBooleanExtra("play_final_hold_called", false));
            } else {
                d2dFlowCancelled = new D2dFlowOk(intent.getBooleanExtra("d2d_migration_succeeded", false), intent.getBooleanExtra("play_final_hold_called", false), intent.getBooleanExtra("restore_cancelled_by_user", false));
            }
        } else {
            d2dFlowCancelled = new D2dFlowCancelled(intent.getBooleanExtra("intentionally_canceled", false));
        }
        return d2dFlowCancelled;
    }

    @Override
    public final ActivityResult performSetResult(Object output) {
        D2dFlowResult output_ = (D2dFlowResult) output;
        output_.getClass();
        return output_.toResult();
    }

}
