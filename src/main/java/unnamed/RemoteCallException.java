package unnamed;

/** A checked failure of a call into a bound remote service; coroutines hand it on as {@link WrappedRemoteException}. */
public class RemoteCallException extends Exception {
    public RemoteCallException(String message) {
        super(message);
    }
}
