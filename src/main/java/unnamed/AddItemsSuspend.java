/*
 * Suspend lambda that builds a RestoreSetProto by setting timestampMs and appending every element
 * of items, then returns the built message. invoke copies the lambda for the given continuation
 * and runs the copy once with Unit. invokeSuspend has no suspension point.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.List;

final class AddItemsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    final long timestampMs;
    final List items;

    public AddItemsSuspend(long timestampMs, List items, Continuation completion) {
        super(2, completion);
        this.timestampMs = timestampMs;
        this.items = items;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // create ignores the value argument, so the copy keeps only timestampMs and items.
        Continuation cont = create((RestoreSetProto) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        return ((AddItemsSuspend) cont).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CollectionUtils2.checkFailure(result);
        MessageBuilder builder = RestoreSetProto.DEFAULT_INSTANCE.newBuilder();
        builder.getClass();
        CustomD2DProtos.setTimestamp(timestampMs, builder);
        CustomD2DProtos.getEntriesList(builder);
        List items = this.items;
        // getClass() throws NullPointerException on a null list before anything is added.
        items.getClass();
        builder.addAll(items);
        return CustomD2DProtos.buildRestoreSet(builder);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AddItemsSuspend(timestampMs, items, completion);
    }
}
