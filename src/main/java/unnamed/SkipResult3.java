/*
 * Singleton WorkProfileResult with code 1; WorkProfileRestoreNode.performSetResult sends it as
 * ActivityResult(1, null). Since any two instances are equal, a fixed hashCode satisfies the
 * equals contract.
 */
package unnamed;

public final class SkipResult3 extends WorkProfileResult {
    public static final SkipResult3 INSTANCE = new SkipResult3(0);

    private SkipResult3() {
    }

    public SkipResult3(int i) {
        super(0);
    }

    @Override
    public final int getCode() {
        return 1;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof SkipResult3;
    }

    @Override
    public final int hashCode() {
        return 1328894416;
    }

    @Override
    public final String toString() {
        return "Skip";
    }
}
