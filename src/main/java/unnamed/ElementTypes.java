package unnamed;

/** The type keys under which a visual element's metadata is logged. */
public final class ElementTypes {
    /** Key of a {@link ClickEvent} payload. */
    public static final ElementTypeKey CLICK_EVENT = new ElementTypeKey(ClickEvent.class);

    private ElementTypes() {
    }
}
