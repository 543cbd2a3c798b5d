/*
 * Restore failure with a fixed message saying the service is unavailable, keeping the exception
 * that triggered it as its cause.
 */
package unnamed;

public final class ServiceUnavailableException extends P2pRestoreException {
    public ServiceUnavailableException(Throwable e) {
        super("PlayP2pRestoreService is unavailable", e);
    }
}
