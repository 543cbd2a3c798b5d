/*
 * SessionResult with no state, shared through INSTANCE; its int constructor parameter is never
 * read.
 */
package unnamed;

public final class PendingSessionResult implements SessionResult {
    public static final PendingSessionResult INSTANCE = new PendingSessionResult(0);

    private PendingSessionResult() {
    }

    public PendingSessionResult(int marker) {
    }
}
