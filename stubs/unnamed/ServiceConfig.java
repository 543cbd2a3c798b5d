// Plain stand-in for the client of the Messages app's custom D2D API (an outside app's bound service):
// that app is not on this host, so the client never connects and each call's future fails.
package unnamed;

import android.content.Context;
import android.os.ParcelFileDescriptor;

/**
 * Messages custom D2D API client. Each call returns a future of the response wrapper; here every
 * future fails with IllegalStateException, which callers log and count as a communication failure.
 */
public final class ServiceConfig {
    private final Context context;

    public ServiceConfig(Context context) {
        this.context = context;
    }

    /** Whether the Messages service is bound: never here. */
    public boolean isConnected() {
        return false;
    }

    /** Connects to the Messages service; there is none to connect to here. */
    public void start() {
    }

    /** Asks the Messages app for its handshake data. */
    public ListenableFuture fetchHandshake(EmptyRequest2 request) {
        return unreachable();
    }

    /** Hands a restored item and its file to the Messages app. */
    public ListenableFuture transfer(RestoreRequest3 request, ParcelFileDescriptor file) {
        return unreachable();
    }

    private static ListenableFuture unreachable() {
        ResultFuture future = new ResultFuture();
        future.setException(new IllegalStateException("Messages custom D2D API is not available"));
        return future;
    }
}
