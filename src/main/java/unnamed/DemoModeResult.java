/*
 * Singleton SetupResult for code 108, which D2dRestoreNode.performParseResult maps to INSTANCE and
 * the inherited toActivityResult sends back unchanged. All instances are equal, so the fixed
 * hashCode stays consistent.
 */
package unnamed;

public final class DemoModeResult extends SetupResult {
    public static final DemoModeResult INSTANCE = new DemoModeResult(0);

    private DemoModeResult() {
    }

    public DemoModeResult(int i) {
        super(0);
    }

    @Override
    public final int getCode() {
        return 108;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof DemoModeResult;
    }

    @Override
    public final int hashCode() {
        return 642905979;
    }

    @Override
    public final String toString() {
        return "DemoMode";
    }
}
