package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** The lazy sharing's wait (SuspendForegroundTask): true once the subscriber count is above 0. */
final class FirstMatch extends SuspendLambda implements Function2<Object, Object, Object> {
    private final int kind;
    private Object count;

    FirstMatch(Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        FirstMatch match = new FirstMatch(completion, kind);
        match.count = value;
        return match;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((FirstMatch) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        return ((Number) count).intValue() > 0;
    }
}
