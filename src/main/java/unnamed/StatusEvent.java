package unnamed;

/** An event of one kind (an int code), handed to an event sink. */
public final class StatusEvent {
    public final int kind;

    public StatusEvent(int kind) {
        this.kind = kind;
    }
}
