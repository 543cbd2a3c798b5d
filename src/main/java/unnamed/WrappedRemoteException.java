package unnamed;

/** Carries a checked {@link RemoteCallException} out of code that can't declare it; the cause is the remote failure. */
public class WrappedRemoteException extends RuntimeException {
    public WrappedRemoteException(RemoteCallException cause) {
        super(cause);
    }
}
