package unnamed;

/** A log argument that prints a boolean as "true" or "false". */
public final class BooleanLogWrapper {
    private final boolean value;

    public BooleanLogWrapper(boolean value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
