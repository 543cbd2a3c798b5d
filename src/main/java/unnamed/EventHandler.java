package unnamed;

/** Handles one kind of event sent to a screen; the result says whether it was consumed or what to send next. */
public interface EventHandler {
    EventResult handle(Event event);
}
