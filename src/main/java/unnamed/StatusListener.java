package unnamed;

/**
 * Hears how an operation goes: its status updates, its final status, or the failure that ended it
 * (ResultDispatchCallback kinds 7 and 8).
 */
public interface StatusListener {
    void onStatus(OperationStatus status);

    void onFinalStatus(OperationStatus status);

    void onError(Throwable error);
}
