/*
 * Suspend lambda that emits a single null into the FlowCollector it was created with, then
 * completes with Unit.
 */
package unnamed;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class SourceRunnerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    int label;
    private Object source;

    public SourceRunnerCoroutine(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        // Each call builds a fresh instance through create, so the collector is bound per run.
        SourceRunnerCoroutine coroutine = (SourceRunnerCoroutine) create((FlowCollector) obj1, (Continuation) obj2);
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;

        // A failed resume, such as an exception from the emit, is rethrown here.
        CollectionUtils2.throwOnFailure(result);
        // Label 0 means the first run; any later label means emit has already resumed and only
        // completion is left.
        if (i == 0) {
            FlowCollector collector = (FlowCollector) this.source;
            // The label is advanced before emitting so that resuming after a suspended emit goes
            // straight to completion.
            this.label = 1;
            if (collector.emit(null, this) != coroutine_suspended) {
                return Unit.INSTANCE;
            }

            return coroutine_suspended;
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SourceRunnerCoroutine coroutine = new SourceRunnerCoroutine(completion);
        coroutine.source = value;
        return coroutine;
    }
}
