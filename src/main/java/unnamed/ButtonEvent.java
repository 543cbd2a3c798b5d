package unnamed;

/** The UI event logged when a dialog button is clicked. */
public final class ButtonEvent {
    private ButtonEvent() {}

    public static ButtonEvent create() {
        return new ButtonEvent();
    }

    @Override
    public String toString() {
        return "ButtonClick";
    }
}
