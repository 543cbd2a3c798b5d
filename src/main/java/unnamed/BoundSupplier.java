package unnamed;

import java.util.function.Supplier;

import kotlin.jvm.functions.Function0;

/**
 * A supplier over one bound value (ProviderFactory2's task manager binder): kind 18 hands the value
 * itself (the application context), kind 19 asks the bound Provider each time (a task's provider,
 * so each get builds the task anew).
 */
public final class BoundSupplier implements Supplier<Object>, Function0<Object> {
    private final Object bound;
    private final int kind;

    public BoundSupplier(Object bound, int kind) {
        this.bound = bound;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        if (kind == 19) {
            return ((Provider<?>) bound).get();
        }
        return bound;
    }

    @Override
    public final Object invoke() {
        return get();
    }
}
