package unnamed;

/** Sent to a dialog's screen when its negative button is clicked. */
public final class NegativeButtonEvent implements Event {
}
