package unnamed;

/** Extension keys of a visual element's metadata (the checkbox rows log their toggle state under one). */
public final class ElementExtensions {
    /**
     * Key of a {@link ToggleState} payload; it is a map key only, so its field number is written
     * nowhere.
     */
    // guess: field number 2, one past ElementTypes.DEFAULT_KEY, so the two keys stay apart.
    public static final GeneratedExtension toggleState = new GeneratedExtension<>(2, ToggleState.DEFAULT_INSTANCE);

    private ElementExtensions() {
    }
}
