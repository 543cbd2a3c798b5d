package unnamed;

/**
 * Notified through onDone, which carries no result or error.
 */
public interface Callback {
    public void onDone();

    /** guess: the state a request moves to (ResourceWrapper.loadWithCallback keeps the lower of it and the current one while the callback runs). */
    Comparable getRequest();
}
