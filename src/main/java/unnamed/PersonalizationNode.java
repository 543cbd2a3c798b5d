package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.android.onboarding.contracts.annotations.OnboardingNode;

/**
 * The personalization screen's contract: the gateway starts PersonalizationActivity with the setup
 * wizard extras, and the screen ends with a SetupResult. The category selection peer finishes
 * through it (MultiStateSuspendLambda kind 5). guess: the first commit calls it ResultHolder, a
 * name the tree already gives the future-result interface; only prepareResult is called.
 */
@OnboardingNode(
        g = "com.google.android.apps.restore/restore",
        h = "Personalization")
public final class PersonalizationNode extends ContractBase {
    public static final PersonalizationNode INSTANCE = new PersonalizationNode();

    @Override
    public Intent performCreateIntent(final Context context, final Object argument) {
        final Intent source = (Intent) argument;
        final Intent intent = new Intent(context, com.google.android.apps.restore.onboarding.personalization.PersonalizationActivity.class);
        // The setup wizard extras travel on, as PersonalizationGatewayHandler copies them.
        CollectionUtils.copySetupWizardExtras(source, intent);
        return intent;
    }

    @Override
    public Object performExtractArgument(final Intent intent) {
        return intent;
    }

    @Override
    public Object performParseResult(final ActivityResult result) {
        // The screen finishes with SetupResult.DEFAULT (RESULT_OK); other codes throw.
        if (result.resultCode == Activity.RESULT_OK) {
            return SetupResult.DEFAULT;
        }
        throw new IllegalArgumentException(HashUtil.concat(result.resultCode, "Invalid result code "));
    }

    @Override
    public ActivityResult performSetResult(final Object value) {
        final SetupResult result = (SetupResult) value;
        return result.toActivityResult();
    }
}
