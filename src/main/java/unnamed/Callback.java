package unnamed;

/**
 * Notified through onDone, which carries no result or error.
 */
public interface Callback {
    public void onDone();
}
