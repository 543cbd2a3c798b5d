/*
 * Stateless ImportResult exposed as the shared INSTANCE; with no equals override, two instances
 * compare by identity.
 */
package unnamed;

public final class NoopResult implements ImportResult {
    public static final NoopResult INSTANCE = new NoopResult(0);

    private NoopResult() {
    }

    public NoopResult(int ignored) {
    }
}
