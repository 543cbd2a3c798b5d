package unnamed;

/**
 * No content provider resolves for the authority; the cause is the SecurityException seen while
 * acquiring the client, if any.
 */
public class ProviderNotFoundException extends RuntimeException {
    public ProviderNotFoundException(String authority, Throwable cause) {
        super("No content provider found for authority: " + authority, cause);
    }
}
