package unnamed;

/**
 * A UI event that is handled once: the first consume() hands out its content, later calls get
 * null, so an observer that sees the same value again (after a rotation) does not act twice.
 */
public class SingleEvent {
    private final Object content;
    private boolean consumed;

    public SingleEvent(Object content) {
        this.content = content;
    }

    public final synchronized Object consume() {
        if (consumed) {
            return null;
        }
        consumed = true;
        return content;
    }
}
