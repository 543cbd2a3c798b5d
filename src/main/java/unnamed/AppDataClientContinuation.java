/*
 * Holds the state of a suspended OsMigrationAppDataClient.invoke call. On resume it records the
 * resumed value in result and flags label, then calls invoke again with itself, so the client
 * continues from there.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class AppDataClientContinuation extends ContinuationImpl {
    Object result;
    int label;
    final OsMigrationAppDataClient client;

    public AppDataClientContinuation(OsMigrationAppDataClient osMigrationAppDataClient, Continuation continuation) {
        super(continuation);
        this.client = osMigrationAppDataClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as resumed from a suspension
        this.label |= 0x80000000;
        return this.client.invoke(this);
    }
}
