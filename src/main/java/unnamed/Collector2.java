package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The transform of CoroutineBlock's USB state producer (its mapLatest over the producer's states):
 * each state is handed on as it is, a newer one cancelling the older.
 */
public final class Collector2 extends SuspendLambda implements Function2<Object, Object, Object> {
    private Object value;

    public Collector2(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Collector2 collector = new Collector2(completion);
        collector.value = value;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((Collector2) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // guess: the transform adds nothing that the callers show; the state passes unchanged.
        return value;
    }
}
