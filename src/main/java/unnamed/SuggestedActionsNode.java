/*
 * Contract for the suggested-actions screen. performCreateIntent packs a SuggestedActionsRequest
 * into an Intent, and performExtractArgument rebuilds the request from the same extras on the
 * receiving side. performParseResult maps result code -1 to SuggestedActionsOk and 0 to
 * SuggestedActionsCanceled, each with the item infos read from the returned data, and
 * performSetResult asks the ErrorMapper for its ActivityResult.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.android.onboarding.contracts.annotations.OnboardingNode;

@OnboardingNode(g = "com.google.android.apps.restore/restore", h = "SuggestedActions", e = @NodeUiSpec(b = NodeUiType.INPUT))
public final class SuggestedActionsNode extends ContractBase {
    public static final GoogleClassNameLogger LOGGER = GoogleClassNameLogger.i("com/google/android/libraries/onboarding/contracts/restore/SuggestedActionsApiContract");

    @Override
    public final Intent performCreateIntent(Context context, Object obj) {
        SuggestedActionsRequest suggestedActionsRequest = (SuggestedActionsRequest) obj;
        context.getClass();
        suggestedActionsRequest.getClass();
        Intent intent = new Intent("com.google.android.apps.restore.onboarding.suggestedactions.SUGGESTED_ACTIONS");
        // Setting the package makes the Intent resolve only to activities of that package.
        intent.setPackage("com.google.android.apps.restore");
        AccountContracts.putSuwArgs(intent, suggestedActionsRequest.suwArgs);
        // The item array is always written, unlike the optional session id below.
        intent.putExtra("suggested_action_item_infos", suggestedActionsRequest.suggestedActionItemInfos);
        Long suwSessionId = suggestedActionsRequest.suwSessionId;
        if (suwSessionId != null) {
            intent.putExtra("suw_session_id", suwSessionId.longValue());
        }
        return intent;
    }

    @Override
    public final Object performExtractArgument(Intent intent) {
        intent.getClass();
        return new SuggestedActionsRequest(AccountContracts.getSuwArgs(intent), D2dFlowResult.getSuggestedActionItemInfos(intent), AccountContracts.getOptionalLong(intent, "suw_session_id"));
    }

    @Override
    public final Object performParseResult(ActivityResult activityResult) {
        activityResult.getClass();
        Intent intent = activityResult.data;
        // Missing data is replaced by a blank Intent before the item infos are read from it.
        if (intent == null) {
            intent = new Intent();
        }
        int i = activityResult.resultCode;
        if (i == -1) {
            return new SuggestedActionsOk(D2dFlowResult.getSuggestedActionItemInfos(intent));
        }
        if (i == 0) {
            return new SuggestedActionsCanceled(D2dFlowResult.getSuggestedActionItemInfos(intent));
        }
        // Any code other than -1 and 0 throws IllegalArgumentException.
        throw new IllegalArgumentException(HashUtil.concat(i, "Invalid result code "));
    }

    @Override
    public final ActivityResult performSetResult(Object obj) {
        ErrorMapper errorMapper = (ErrorMapper) obj;
        errorMapper.getClass();
        return errorMapper.toActivityResult();
    }
}
