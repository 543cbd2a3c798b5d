package unnamed;

import android.content.Context;
import android.os.ParcelFileDescriptor;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;

/**
 * The target side of a Smart Device transfer: the smart-setup service's session is joined to the
 * migration protocol. What the service sends is read by a ConduitRunnable and sent to the source
 * through the listener; what the source sends is written to the service (queued in pendingOutput
 * until the session is up). Errors go to the source through the listener.
 */
public class SmartDeviceBaseController {
    public static final Logger3 LOG = Logger3.forClassName("com/google/android/apps/pixelmigrate/migrate/service/smartdevice/SmartDeviceBaseController");
    /** The error code sent with a local failure (a session that can't start, a broken pipe). */
    static final int INTERNAL_ERROR = 8;

    public final Context context;
    public final SmartDeviceListener listener;
    private final SmartSetupApi api;
    /** Runs the protocol work (the chunks read by the conduit are posted here). */
    private final ExecutorService executor;
    /** Runs the conduit's blocking reads. */
    private final ExecutorService conduitExecutor;
    /** The stream to the service; null until the session is up. */
    public OutputStream outputStream;
    /** Data from the source that arrived before the session was up. */
    public final ByteArrayOutputStream pendingOutput = new ByteArrayOutputStream();
    /** The conduit that reads from the service; null until the session is up. */
    public ConduitRunnable transport;

    public SmartDeviceBaseController(SmartDeviceListener listener, SmartSetupApi api, ExecutorService executor, ExecutorService conduitExecutor) {
        this.listener = listener;
        this.api = api;
        this.context = api.context;
        this.executor = executor;
        this.conduitExecutor = conduitExecutor;
    }

    /** Starts the service's session and joins it to the protocol; a failure is reported to the source. */
    public void start() {
        ParcelFileDescriptor[] pipes;
        try {
            pipes = api.startTargetSession();
        } catch (IOException e) {
            LOG.atWarning().at("com/google/android/apps/pixelmigrate/migrate/service/smartdevice/SmartDeviceBaseController", "start", 0, "SmartDeviceBaseController.java").log("Could not start the smart setup session");
            reportError(2, e.getMessage());
            return;
        }
        outputStream = new ParcelFileDescriptor.AutoCloseOutputStream(pipes[1]);
        try {
            pendingOutput.writeTo(outputStream);
            pendingOutput.reset();
        } catch (IOException e) {
            IoUtils.closeQuietly(pipes[0]);
            reportError(2, e.getMessage());
            return;
        }
        transport = new ConduitRunnable(this, executor, listener, new ParcelFileDescriptor.AutoCloseInputStream(pipes[0]));
        conduitExecutor.execute(transport);
    }

    /** Sends a local failure of the given category to the source. */
    public void reportError(int category, String message) {
        listener.onError(INTERNAL_ERROR, category, message);
    }

    /** Aborts the session: later callbacks are dropped and the streams closed. */
    public void stop() {
        listener.aborted = true;
        close();
    }

    /** The session ended after COMPLETE went to the source: the streams close and the protocol lets go of this controller. */
    public void onFinished() {
        close();
        listener.protocol.onStopped();
    }

    private void close() {
        conduitExecutor.shutdownNow();
        if (outputStream != null) {
            IoUtils.closeQuietly(outputStream);
            outputStream = null;
        }
    }
}
