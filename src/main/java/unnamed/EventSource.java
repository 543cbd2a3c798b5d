package unnamed;

/** Marks what onboarding event listeners register with. */
public interface EventSource {
}
