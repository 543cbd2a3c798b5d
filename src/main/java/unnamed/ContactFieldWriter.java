package unnamed;

/** Static helpers that R8 merged under this name (each caller uses its own; see there). */
public final class ContactFieldWriter {
    private ContactFieldWriter() {}

    /** The contact-type value that the builder holds, built. */
    public static ValueWrapper2 wrapValue(qpn builder) {
        return (ValueWrapper2) builder.p();
    }
}
