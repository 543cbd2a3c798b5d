package unnamed;

/** A screen element that interaction logging names by its number, such as a button of a dialog. */
public final class VisualElement {
    public final int id;
    /** The metadata logged with this element, by type key. */
    public final java.util.Map<Object, Object> metadata = new java.util.LinkedHashMap<>();

    public VisualElement(int id) {
        this.id = id;
    }

    /** Attaches event's payload under its key, replacing an earlier one. */
    public VisualElement addMetadata(LoggingEvent event) {
        metadata.put(event.key, event.payload);
        return this;
    }

    /** The trace context the element was shown in, attached before its flow starts. */
    public Object context;

    public VisualElement setContext(Object context) {
        this.context = context;
        return this;
    }

    public VisualElement log(LoggingEvent event) {
        return addMetadata(event);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof VisualElement && ((VisualElement) other).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public String toString() {
        return "VisualElement(" + id + ")";
    }
}
