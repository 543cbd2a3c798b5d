package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The action run on each value of a collected flow (onEach): hands the value to the callback. */
public final class InitStateContinuation implements Function2<Object, Object, Object> {
    private final Function1 callback;

    public InitStateContinuation(Function1 callback, Continuation completion) {
        this.callback = callback;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        callback.invoke(value);
        return Unit.INSTANCE;
    }
}
