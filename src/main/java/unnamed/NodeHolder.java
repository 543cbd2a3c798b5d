package unnamed;

import com.android.onboarding.contracts.annotations.OnboardingNode;

/**
 * An onboarding precalculation node: its {@code @OnboardingNode} annotation names it and its
 * {@code @Precalculation} annotation says which events start it; each subclass has one shared instance.
 */
public abstract class NodeHolder implements TaskRequirement {

    /** The node's name, the {@code h} of its {@code @OnboardingNode} annotation. */
    public String getNodeName() {
        return getClass().getAnnotation(OnboardingNode.class).h();
    }

    /** The node's component, the {@code g} of its {@code @OnboardingNode} annotation. */
    public String getNodeComponent() {
        return getClass().getAnnotation(OnboardingNode.class).g();
    }
}
