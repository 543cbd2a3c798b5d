/*
 * Pass-through contract for a loading-type node: the argument is itself the launch Intent, and
 * extraction hands the received Intent back unchanged. Result parsing and result setting are
 * delegated to D2dContracts and NodeOutputs.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.android.onboarding.contracts.annotations.OnboardingNode;

@OnboardingNode(
        e = @NodeUiSpec(b = NodeUiType.LOADING),
        g = "com.google.android.apps.restore/restore",
        h = "D2dWizardManager")
public final class D2dWizardNode extends ContractBase {

    @Override
    public final Intent performCreateIntent(Context context, Object obj) {
        Intent intent = (Intent) obj;
        context.getClass();
        intent.getClass();
        // No copy is made, so the launched intent is the caller's own object, with its extras
        // exactly as the caller left them.
        return intent;
    }

    @Override
    public final Object performExtractArgument(Intent intent) {
        intent.getClass();
        return intent;
    }

    @Override
    public final Object performParseResult(ActivityResult activityResult) {
        return D2dContracts.parseOutput(activityResult);
    }

    @Override
    public final ActivityResult performSetResult(Object obj) {
        NodeOutput wizardResult = (NodeOutput) obj;
        wizardResult.getClass();
        // Converting the wizard result is left entirely to NodeOutputs.
        return NodeOutputs.toActivityResult(wizardResult);
    }
}
