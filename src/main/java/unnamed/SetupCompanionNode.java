/*
 * Contract for the Setup Companion screen. performCreateIntent packs a SetupCompanionRequest into
 * a package-pinned intent, and performExtractArgument rebuilds the request from such an intent.
 * performParseResult and performSetResult convert between SetupCompanionResult values and
 * ActivityResult codes, with no data intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.android.onboarding.contracts.annotations.OnboardingNode;

/**
 * Launches the Setup Companion flow with the SUW args and a trigger source.
 */
@OnboardingNode(
        e = @NodeUiSpec(b = NodeUiType.EDUCATION),
        g = "com.google.android.apps.restore/restore",
        h = "SetupCompanion")
public final class SetupCompanionNode extends ContractBase {

    @Override
    public Intent performCreateIntent(
            final Context context, final Object argument) {
        final SetupCompanionRequest request = (SetupCompanionRequest) argument;
        final Intent intent =
                new Intent("com.google.android.apps.restore.onboarding.setupcompanion.SETUP_COMPANION_ACTION");
        // Pins the intent to this package, so only activities in that package can resolve the
        // action.
        intent.setPackage("com.google.android.apps.restore");
        AccountContracts.putSuwArgs(intent, request.suwArgs);
        intent.putExtra("trigger_source", request.triggerSource)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    public Object performExtractArgument(final Intent intent) {
        final SuwArgs suwArgs = AccountContracts.extractSuwArgs(intent);
        final String triggerSource = intent.getStringExtra("trigger_source");
        return new SetupCompanionRequest(
                suwArgs,
                triggerSource == null ? "" : triggerSource);
    }

    @Override
    public Object performParseResult(final ActivityResult result) {

        // -1 is Activity.RESULT_OK and 0 is RESULT_CANCELED, the codes that SetupCompanionOk and
        // SetupCompanionBack return, so what performSetResult produces parses back to the same
        // singleton. Any other code throws.
        switch (result.resultCode) {
            case -1:
                return SetupCompanionOk.INSTANCE;
            case 0:
                return SetupCompanionBack.INSTANCE;
            default:
                throw new IllegalArgumentException(
                        HashUtil.concat(result.resultCode, "Invalid result code "));
        }
    }

    @Override
    public ActivityResult performSetResult(final Object value) {
        final SetupCompanionResult result = (SetupCompanionResult) value;
        return new ActivityResult(result.getCode(), null);
    }
}
