/*
 * Singleton SetupResult for code 104; D2dRestoreNode maps 104 here, and toActivityResult,
 * inherited from SetupResult, sends ActivityResult(104, null). Every instance is equal, matching
 * the constant hashCode.
 */
package unnamed;

public final class SetUpAsNewResult extends SetupResult {
    public static final SetUpAsNewResult INSTANCE = new SetUpAsNewResult(0);

    private SetUpAsNewResult() {
    }

    public SetUpAsNewResult(int i) {
        super(0);
    }

    @Override
    public final int getCode() {
        return 104;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof SetUpAsNewResult;
    }

    @Override
    public final int hashCode() {
        return -620902522;
    }

    @Override
    public final String toString() {
        return "SetUpAsNew";
    }
}
