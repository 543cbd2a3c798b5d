package unnamed;

/**
 * A class that stands for an onboarding node through its {@code @OnboardingNode} annotation
 * (SwitchTask kinds 17 and 18 read its node metadata lazily through NodeFactory).
 * guess: in no file; written from SwitchTask's two casts.
 */
public interface NodeSource {
}
