/*
 * Holds the paused state of OsMigrationConfig.lookupResourceName: the result it is resumed with,
 * the label recording where it stopped, and a saved ResourceType. On resume it calls that function
 * again, passing itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ExporterContinuation
        extends ContinuationImpl {
    public Object result;
    public int label;
    public ResourceType context;
    final OsMigrationConfig owner;

    public ExporterContinuation(OsMigrationConfig osMigrationConfig, Continuation continuation) {
        super(continuation);
        this.owner = osMigrationConfig;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Flags this continuation as resumed before re-entering the suspend function.
        this.label |= 0x80000000;
        return this.owner.lookupResourceName(null, (Continuation)this);
    }
}
