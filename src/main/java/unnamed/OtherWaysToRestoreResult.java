/*
 * Singleton SetupResult for code 102: D2dRestoreNode.performParseResult returns INSTANCE for it,
 * and getCode returns 102, so setting the result reproduces that code. Equality is by class alone,
 * which the fixed hashCode matches.
 */
package unnamed;

public final class OtherWaysToRestoreResult extends SetupResult {
    public static final OtherWaysToRestoreResult INSTANCE = new OtherWaysToRestoreResult(0);

    private OtherWaysToRestoreResult() {
    }

    public OtherWaysToRestoreResult(int i) {
        super(0);
    }

    @Override
    public final int getCode() {
        return 102;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof OtherWaysToRestoreResult;
    }

    @Override
    public final int hashCode() {
        return -1887501708;
    }

    @Override
    public final String toString() {
        return "OtherWaysToRestore";
    }
}
