package unnamed;

/** Sent to a dialog's screen when its positive button is clicked. */
public final class PositiveButtonEvent implements Event {
}
