package unnamed;

/** The type keys under which a visual element's metadata is logged. */
public final class ElementTypes {
    /** Key of a {@link ClickEvent} payload. */
    public static final ElementTypeKey CLICK_EVENT = new ElementTypeKey(ClickEvent.class);
    /**
     * Key of the client event (or client log) that an element or interaction carries; it is a
     * map key only, so its field number is written nowhere.
     */
    public static final GeneratedExtension DEFAULT_KEY = new GeneratedExtension<>(1, null);

    private ElementTypes() {
    }
}
