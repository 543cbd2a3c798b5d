/*
 * Input contract for the flow choice screen that passes the launch intent through unchanged as
 * both input and extracted argument, and relies on D2dContracts.parseOutput and
 * NodeOutputs.toActivityResult to convert between results and NodeOutput values.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.android.onboarding.contracts.annotations.OnboardingNode;

/**
 * Host-side contract for the restore flow choice screen.
 */
@OnboardingNode(
    g = "com.google.android.apps.restore/restore",
    h = "FlowChoice",
    e = @NodeUiSpec(b = NodeUiType.INPUT))
public final class FlowChoiceContract extends ContractBase {
  public final Intent performCreateIntent(Context context, Object input) {
    Intent intent = (Intent) input;
    // getClass acts as a null check on both arguments; the caller's intent itself is returned.
    context.getClass();
    intent.getClass();
    return intent;
  }

  public final Object performExtractArgument(Intent intent) {
    intent.getClass();
    return intent;
  }

  public final Object performParseResult(ActivityResult result) {
    return D2dContracts.parseOutput(result);
  }

  @Override
  public final ActivityResult performSetResult(Object output) {
    NodeOutput value = (NodeOutput) output;
    value.getClass();
    return NodeOutputs.toActivityResult(value);
  }
}
