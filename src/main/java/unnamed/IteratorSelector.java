package unnamed;

import kotlin.jvm.functions.Function1;

/** Gives the iterator of an Iterable, so a sequence can be flattened over each element's items. */
public final class IteratorSelector implements Function1 {
    public static final IteratorSelector INSTANCE = new IteratorSelector();

    private IteratorSelector() {
    }

    @Override
    public Object invoke(Object iterable) {
        return ((Iterable) iterable).iterator();
    }
}
