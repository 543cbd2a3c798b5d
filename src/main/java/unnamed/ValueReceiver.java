package unnamed;

/**
 * Receives each value of a stream (BindingCallback kind 4 hands every value to it after the
 * stream's other callback).
 */
public interface ValueReceiver {
    void receive(Object value);
}
