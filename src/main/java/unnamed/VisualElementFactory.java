package unnamed;

/** Makes the visual elements that interaction logging names screens and controls by. */
public final class VisualElementFactory {
    private VisualElementFactory() {
    }

    public static VisualElement createVisualElement(int id) {
        return new VisualElement(id);
    }
}
