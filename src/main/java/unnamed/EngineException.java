package unnamed;

/** The network engine (Cronet) cannot be had on this device. */
public final class EngineException extends Exception {
    public EngineException() {
        super("The network engine is not available.");
    }

    public EngineException(Throwable cause) {
        super("The network engine is not available.", cause);
    }
}
