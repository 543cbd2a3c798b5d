package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharingCommand;

/**
 * One sharing command of a shared flow (SuspendForegroundTask's sharing body): START collects the
 * upstream into the shared flow, STOP leaves it, STOP_AND_RESET_REPLAY_CACHE clears the replay
 * cache, or puts the initial value back when there is one.
 */
final class CollectStep extends SuspendLambda implements Function2<Object, Object, Object> {
    private final Flow upstream;
    private final MutableSharedFlow shared;
    private final Object initialValue;
    private final int kind;
    private Object command;
    private int label;

    CollectStep(Flow upstream, MutableSharedFlow shared, Object initialValue, Continuation completion, int kind) {
        super(2, completion);
        this.upstream = upstream;
        this.shared = shared;
        this.initialValue = initialValue;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        CollectStep step = new CollectStep(upstream, shared, initialValue, completion, kind);
        step.command = value;
        return step;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((CollectStep) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(value);
        if (label != 0) {
            return Unit.INSTANCE;
        }
        if (command == SharingCommand.START) {
            label = 1;
            if (upstream.collect(shared, this) == suspended) {
                return suspended;
            }
        } else if (command == SharingCommand.STOP_AND_RESET_REPLAY_CACHE) {
            if (initialValue == null) {
                shared.resetReplayCache();
            } else {
                shared.tryEmit(initialValue);
            }
        }
        return Unit.INSTANCE;
    }
}
