/*
 * Stateless SessionResult with one shared INSTANCE; the int constructor argument is ignored.
 */
package unnamed;

public final class EmptySessionResult implements SessionResult {
    public static final EmptySessionResult INSTANCE = new EmptySessionResult(0);

    private EmptySessionResult() {
    }

    public EmptySessionResult(int marker) {
    }
}
