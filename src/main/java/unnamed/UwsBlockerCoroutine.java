/*
 * Suspends until StartRestoreTask.uwsBlocker reports false and returns that value. It wraps the
 * state flow with the logging variant 2 of UwsBlockerFunction, then waits in FlowKt.first with
 * variant 3, which yields true only for a false value. invoke and create each build a fresh
 * instance, so every run starts at label 0.
 */
package unnamed;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

final class UwsBlockerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    int label;

    public UwsBlockerCoroutine(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        UwsBlockerCoroutine coroutine = new UwsBlockerCoroutine(continuation);
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        Object result = obj;
        ResultKt.throwOnFailure(result);
        if (state == 0) {
            StateFlow blockerState = StartRestoreTask.uwsBlocker;
            UwsBlockerFunction function = new UwsBlockerFunction((Continuation) null, 2, (char[]) null);
            FlowFactory flowFactory = new FlowFactory(blockerState, function, 15);
            UwsBlockerFunction function2 = new UwsBlockerFunction((Continuation) null, 3, (short[]) null);
            // label is set to 1 before suspending. When first resumes this coroutine, it skips the
            // setup, passes the resumed value through throwOnFailure and returns it.
            this.label = 1;
            result = FlowKt.first(flowFactory, function2, this);
            if (result == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        return result;
    }

    @Override
    public final Continuation create(Object p1, Continuation continuation) {
        UwsBlockerCoroutine coroutine = new UwsBlockerCoroutine(continuation);
        return coroutine;
    }
}
