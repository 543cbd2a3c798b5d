package unnamed;

/**
 * An extension of an extendable message (GeneratedExtension): its
 * field number and the value an unset extension reads as.
 */
public class GeneratedExtension<C, T> {
    public final int number;
    public final T defaultValue;

    public GeneratedExtension(int number, T defaultValue) {
        this.number = number;
        this.defaultValue = defaultValue;
    }

    /** The extension's field number. */
    public final int a() {
        return number;
    }

    /** The extension's descriptor, the key its message's extension values are held under: its field number. */
    public final Integer getDescriptor() {
        return number;
    }
}
