package unnamed;

import android.content.Intent;
import com.android.onboarding.contracts.annotations.OnboardingNode;
import kotlin.enums.EnumEntries;

/**
 * An onboarding task node (its {@code @OnboardingNode} annotation describes it) whose run ends in
 * one of a fixed set of outcomes: the entries of the outcome enum that the node passes in.
 */
public abstract class EnumResultTaskNode implements TaskRequirement {
    /** The outcomes that a run of this node can end with. */
    public final EnumEntries resultCodes;

    protected EnumResultTaskNode(EnumEntries resultCodes) {
        this.resultCodes = resultCodes;
    }

    /** An intent addressed to the node's app: the package before "/" in its annotation's component. */
    public Intent defaultIntent() {
        OnboardingNode node = getClass().getAnnotation(OnboardingNode.class);
        if (node == null) {
            return null;
        }
        return new Intent().setPackage(StringUtils2.substringBefore(node.g(), "/", node.g()));
    }
}
