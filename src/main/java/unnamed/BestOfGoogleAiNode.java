/*
 * Launch contract for an input screen whose only argument is SuwArgs; AccountContracts writes it
 * into the intent and reads it back out. Results form a closed pair: RESULT_OK and RESULT_CANCELED
 * map to the Ok and Canceled singletons, and performSetResult turns either singleton back into its
 * code with no data intent.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.android.onboarding.contracts.annotations.OnboardingNode;

@OnboardingNode(
        e = @NodeUiSpec(b = NodeUiType.INPUT),
        g = "com.google.android.apps.restore/restore",
        h = "BestOfGoogleAi")
public final class BestOfGoogleAiNode extends ContractBase {
    public static final BestOfGoogleAiNode INSTANCE =
            new BestOfGoogleAiNode();

    @Override
    public final Intent performCreateIntent(Context context, Object obj) {
        BestOfGoogleAiRequest bestOfGoogleAiRequest = (BestOfGoogleAiRequest) obj;
        context.getClass();
        bestOfGoogleAiRequest.getClass();
        Intent intent = new Intent("com.google.android.apps.restore.onboarding.bestofgoogleai.BEST_OF_GOOGLE_AI");
        AccountContracts.putSuwArgs(intent, bestOfGoogleAiRequest.suwArgs);
        return intent;
    }

    @Override
    public final Object performExtractArgument(Intent intent) {
        intent.getClass();
        return new BestOfGoogleAiRequest(AccountContracts.getSuwArgs(intent));
    }

    @Override
    public final Object performParseResult(ActivityResult activityResult) {
        activityResult.getClass();
        int resultCode = activityResult.resultCode;
        if (resultCode == Activity.RESULT_OK) {
            return BestOfGoogleAiOkResult.INSTANCE;
        }
        if (resultCode == Activity.RESULT_CANCELED) {
            return BestOfGoogleAiCanceledResult.INSTANCE;
        }
        // Any other code, such as 1, throws IllegalArgumentException instead of being wrapped,
        // unlike the account selector's UnknownResult path.
        throw new IllegalArgumentException(HashUtil.concat(resultCode, "Invalid result code "));
    }

    @Override
    public final ActivityResult performSetResult(Object obj) {
        BestOfGoogleAiResult bestOfGoogleAiResult = (BestOfGoogleAiResult) obj;
        bestOfGoogleAiResult.getClass();
        // For the two result classes here, Ok supplies -1 and Canceled supplies 0. These are the
        // two codes performParseResult accepts, so those results parse back to the same
        // singletons.
        return new ActivityResult(bestOfGoogleAiResult.getResultCode(), null);
    }
}
