package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A step of a future chain that must give a future: it hands the value to its function and passes
 * on the future that the function gives, or a completed future of any other result. The kind tells
 * the call sites apart.
 */
public final class AsyncStep implements Function1<Object, PendingResult3<?>> {
    private final Function1 function;
    private final int kind;

    public AsyncStep(Object function, int kind) {
        this.function = (Function1) function;
        this.kind = kind;
    }

    @Override
    public PendingResult3<?> invoke(Object value) {
        Object result = function.invoke(value);
        return result instanceof PendingResult3 ? (PendingResult3<?>) result : ByteSearch.immediateFuture(result);
    }
}
