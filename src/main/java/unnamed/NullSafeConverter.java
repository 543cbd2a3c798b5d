package unnamed;

/**
 * A one-way value converter: {@link #c} converts a value, keeping null as null, and {@link #b}
 * does the conversion of a non-null value; left as it is, a converter hands values on unchanged.
 */
public class NullSafeConverter {

    protected Object b(Object input) {
        return input;
    }

    /** Converts the value; null converts to null. */
    public final Object c(Object input) {
        return input == null ? null : b(input);
    }
}
