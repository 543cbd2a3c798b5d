package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Makes mutable state values (the static methods), and the flags of one source (an instance):
 * each flag is named by its key and has its default in code; see {@link Flag}.
 */
public final class FlagFactory {
    public final Object source;
    public final int group;

    public FlagFactory(Object source, int group) {
        this.source = source;
        this.group = group;
    }

    public Flag<Boolean> getBoolean(int id, String name, boolean defaultValue) {
        return new Flag<>(name, defaultValue);
    }

    /** A boolean flag of this source named by its full key. */
    public Flag<Boolean> createFlag(String name, boolean defaultValue) {
        return new Flag<>(name, defaultValue);
    }

    public Flag<String> getString(int id, String name, String defaultValue) {
        return new Flag<>(name, defaultValue);
    }

    public Flag<Long> getInt32(int id, String name, long defaultValue) {
        return new Flag<>(name, defaultValue);
    }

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

    /** A fixed flag default. */
    public static FlagValue ofLong(long value) {
        return new FlagValue(() -> value, 2, null, false);
    }

    public static FlagValue ofDouble(double value) {
        return new FlagValue(() -> value, 2, null, false);
    }

    public static FlagValue ofString(String value) {
        return new FlagValue(() -> value, 2, null, false);
    }

    /**
     * A message flag's default: what the supplier makes when the flag is read, or, when it makes
     * none, the empty message of the flag's type.
     */
    public static FlagValue ofProvider(SupplierFunction0 supplier, Object emptyMessage) {
        return new FlagValue(() -> {
            Object value = supplier.a();
            return value != null ? value : emptyMessage;
        }, 2, null, false);
    }
}
