package unnamed;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * The OS-migration app-data client that OsMigrationAppDataFactory builds from the context and a
 * dispatcher; its one suspend step (invoke) is resumed by AppDataClientContinuation.
 */
// guess: only the factory and that frame name it and nothing asks the factory for one; the step's body is not in this code
public class OsMigrationAppDataClient {
    public final Context context;
    public final CoroutineContext dispatcher;

    public OsMigrationAppDataClient(Context context, CoroutineContext dispatcher) {
        this.context = context;
        this.dispatcher = dispatcher;
    }

    public Object invoke(Continuation continuation) {
        throw new UnsupportedOperationException("OsMigrationAppDataClient.invoke is not in this code");
    }
}
