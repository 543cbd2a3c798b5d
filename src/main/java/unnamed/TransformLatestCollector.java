package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.ChildCancelledException;

/**
 * Collects the upstream of a ChannelFlowTransformLatest (transformLatest) flow: each value cancels the transform started
 * for the previous one, waits for it to finish, then starts the transform for the new value in
 * scope, undispatched.
 */
public final class TransformLatestCollector implements FlowCollector {
    private final Ref.ObjectRef previous;
    private final CoroutineScope scope;
    private final ChannelFlowTransformLatest owner;
    private final FlowCollector collector;

    public TransformLatestCollector(Ref.ObjectRef previous, CoroutineScope scope, ChannelFlowTransformLatest owner, FlowCollector collector, int caseId) {
        this.previous = previous;
        this.scope = scope;
        this.owner = owner;
        this.collector = collector;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        Job running = (Job) previous.element;
        if (running != null) {
            running.cancel(new ChildCancelledException());
            Object joined = running.join(new ContinuationImpl(continuation) {
                @Override
                protected Object invokeSuspend(Object result) {
                    ResultKt.throwOnFailure(result);
                    return startTransform(value);
                }
            });
            if (joined == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return joined;
            }
        }
        return startTransform(value);
    }

    private Object startTransform(Object value) {
        Function2 block = (ignoredScope, continuation) -> owner.c.invoke(collector, value, continuation);
        previous.element = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, block);
        return Unit.INSTANCE;
    }
}
