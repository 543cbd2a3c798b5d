package unnamed;

/**
 * Provides access to the ValidationReceiver instance.
 */
public interface ValidationReceiverProvider {
    /**
     * Returns the ValidationReceiver wired by the implementing component.
     */
    ValidationReceiver getReceiver();
}
