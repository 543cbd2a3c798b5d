package unnamed;

/**
 * The request a Photos backup service call carries with its callback binder (transaction 9 of
 * WorkDatabaseAction kind 14): the platform and the argument of the call, and the holder that the
 * service's answer goes to.
 */
public final class RemoteRequestCallback {
    public final PlatformType platform;
    public final String argument;
    public final RemoteAnswerHolder resultHolder;

    public RemoteRequestCallback(PlatformType platform, String argument, RemoteAnswerHolder resultHolder) {
        this.platform = platform;
        this.argument = argument;
        this.resultHolder = resultHolder;
    }

    /** Hands the service's answer on to the holder. */
    public final void onResult(boolean value) {
        resultHolder.set(value);
    }
}
