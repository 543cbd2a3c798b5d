package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Makes mutable state values. */
public final class FlagFactory {
    private FlagFactory() {}

    /** A state value that starts as the given value. */
    public static <T> MutableStateFlow<T> create(T initialValue) {
        return StateFlowKt.MutableStateFlow(initialValue);
    }

    public static <T> MutableStateFlow<T> of(T initialValue) {
        return create(initialValue);
    }

    public static <T> MutableStateFlow<T> a(T initialValue) {
        return create(initialValue);
    }

    public static <T> MutableStateFlow<T> createFlag(T initialValue) {
        return create(initialValue);
    }
}
