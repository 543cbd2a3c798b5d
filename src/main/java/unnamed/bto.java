package unnamed;

import kotlin.enums.EnumEntries;

/**
 * An onboarding task node (its {@code @OnboardingNode} annotation describes it) whose run ends in
 * one of a fixed set of outcomes: the entries of the outcome enum that the node passes in.
 */
public abstract class bto implements TaskRequirement {
    /** The outcomes that a run of this node can end with. */
    public final EnumEntries resultCodes;

    protected bto(EnumEntries resultCodes) {
        this.resultCodes = resultCodes;
    }
}
