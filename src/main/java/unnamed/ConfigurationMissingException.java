package unnamed;

/** Thrown when the flag service answers a sync request without the configuration it was asked for. */
public final class ConfigurationMissingException extends RuntimeException {
    public ConfigurationMissingException(String message) {
        super(message);
    }
}
