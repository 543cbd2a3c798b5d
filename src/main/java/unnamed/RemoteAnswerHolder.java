package unnamed;

/**
 * The holder that the Photos backup service's answer to a callback request lands in
 * (WorkDatabaseAction kind 14, through RemoteRequestCallback): empty until the service answers.
 */
// guess: the callers show only the type; what it holds is the answer the callback receives
public class RemoteAnswerHolder {
    private boolean answered;
    private boolean value;

    public final synchronized void set(boolean value) {
        this.value = value;
        this.answered = true;
        notifyAll();
    }

    /** Whether the service has answered. */
    public final synchronized boolean isAnswered() {
        return answered;
    }

    /** The service's answer; false while it has not answered. */
    public final synchronized boolean get() {
        return value;
    }
}
