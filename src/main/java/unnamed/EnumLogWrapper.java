package unnamed;

/** A log argument that prints an enum constant by its name, or "null". */
public final class EnumLogWrapper {
    private final Enum<?> value;

    public EnumLogWrapper(Enum<?> value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value == null ? "null" : value.name();
    }
}
