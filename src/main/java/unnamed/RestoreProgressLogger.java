package unnamed;

import android.content.Context;
import android.content.ServiceConnection;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Client of the setup wizard's restore progress service: binds to it (see PlaySetupCoroutine) and
 * keeps the live connection, which is unbound when its flow closes.
 */
public final class RestoreProgressLogger {
    public static final BaseLogger LOGGER = new BaseLogger("RestoreProgressClient");
    public static final BaseLogger log = LOGGER;
    /** The same tag, as the flow logger that the progress callback writes each update to. */
    public static final ConsentFlowState logger = new ConsentFlowState("RestoreProgressClient");

    public final Context context;
    /** The connection while bound, else null. */
    public final AtomicReference<ServiceConnection> connectionRef = new AtomicReference<>();

    public RestoreProgressLogger(Context context) {
        this.context = context;
    }
}
