package unnamed;

import kotlin.jvm.functions.Function1;

/** Reads an array by index: kind 0 gives the element of the captured Object[] at the index passed in. */
public final class RequestCanceller implements Function1 {
    private final Object array;
    private final int kind;

    public RequestCanceller(Object array, int kind) {
        this.array = array;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        return ((Object[]) this.array)[((Number) index).intValue()];
    }
}
