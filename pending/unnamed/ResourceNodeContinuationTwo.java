/*
 * Resumes AlarmsImporter.importProtoData. The resumed value is saved, suspendState gets its sign
 * bit set, and importProtoData is called again with null for both data arguments and this
 * continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class ResourceNodeContinuationTwo extends ContinuationImpl {
    Object result;
    Object value;
    int suspendState;
    final AlarmsImporter owner;

    public ResourceNodeContinuationTwo(AlarmsImporter owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        suspendState |= Integer.MIN_VALUE;
        return owner.importProtoData(null, null, this);
    }
}
