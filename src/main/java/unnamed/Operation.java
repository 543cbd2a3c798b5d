package unnamed;

/** An operation posted to a listener's dispatcher: apply hands it the listener. */
public interface Operation {
    void apply(Object listener);
}
