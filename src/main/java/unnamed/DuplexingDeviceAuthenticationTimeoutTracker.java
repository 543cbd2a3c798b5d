package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Times the USB peer's device-authentication packet during duplexing: beginValidation starts the
 * clock (duplexing_handshake_timeout_in_milliseconds), endValidation stops it. When it runs out,
 * the multi transport disconnects its USB transport on its own executor.
 */
public final class DuplexingDeviceAuthenticationTimeoutTracker {
    public static final Logger3 LOG = Logger3.forClassName("com/google/android/apps/pixelmigrate/migrate/service/transport/multi/DuplexingDeviceAuthenticationTimeoutTracker");

    public final MultiTransport transport;
    public final ExecutorService executor;
    private final ScheduledExecutorService scheduledExecutor;
    private ScheduledFuture<?> timeout;

    public DuplexingDeviceAuthenticationTimeoutTracker(MultiTransport transport, ExecutorService executor, ScheduledExecutorService scheduledExecutor) {
        this.transport = transport;
        this.executor = executor;
        this.scheduledExecutor = scheduledExecutor;
    }

    public final synchronized void beginValidation() {
        endValidation();
        long timeoutMillis = MigrationFlagsHolder.INSTANCE.getFlags().duplexingHandshakeTimeoutInMilliseconds();
        this.timeout = this.scheduledExecutor.schedule(CallableWrapper.wrap(new TaskDispatcher2(this, 10)), timeoutMillis, TimeUnit.MILLISECONDS);
    }

    public final synchronized void endValidation() {
        if (this.timeout != null) {
            this.timeout.cancel(false);
            this.timeout = null;
        }
    }
}
