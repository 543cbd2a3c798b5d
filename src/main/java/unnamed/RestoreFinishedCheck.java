package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The predicate of MediaIndexingHandler's wait for its restore to finish ({@code first { it }}):
 * true once the restore-completed flag is.
 */
public final class RestoreFinishedCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    private boolean finished;

    public RestoreFinishedCheck(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        RestoreFinishedCheck check = (RestoreFinishedCheck) create(value, (Continuation) continuation);
        return check.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        RestoreFinishedCheck check = new RestoreFinishedCheck(completion);
        check.finished = ((Boolean) value).booleanValue();
        return check;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CollectionUtils2.throwOnFailure(result);
        return Boolean.valueOf(finished);
    }
}
