package unnamed;

/** A screen element that interaction logging names by its number, such as a button of a dialog. */
public final class VisualElement {
    public final int id;

    public VisualElement(int id) {
        this.id = id;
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
