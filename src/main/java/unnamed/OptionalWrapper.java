package unnamed;

/** Wraps an optional binding (ServiceFactory kind 7 passes kind 1); nothing calls into it yet. */
public final class OptionalWrapper {
    public final Optional2 value;
    public final int kind;

    public OptionalWrapper(Optional2 value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
