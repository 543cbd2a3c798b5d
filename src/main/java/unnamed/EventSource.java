package unnamed;

/** Marks what onboarding event listeners register with. */
public interface EventSource {
    /** The process-wide source that onboarding events are logged to; its listeners receive each one. */
    CallbackRegistry logger = new CallbackRegistry();
}
