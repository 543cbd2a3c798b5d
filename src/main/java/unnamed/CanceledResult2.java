/*
 * Singleton WorkProfileResult whose code is 0, which WorkProfileRestoreNode.performSetResult sends
 * as ActivityResult(0, null). Any instance equals any other, so the fixed hashCode stays
 * consistent with equals.
 */
package unnamed;

public final class CanceledResult2 extends WorkProfileResult {
    public static final CanceledResult2 INSTANCE = new CanceledResult2(0);

    private CanceledResult2() {
    }

    public CanceledResult2(int i) {
        super(0);
    }

    @Override
    public final int getCode() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof CanceledResult2;
    }

    @Override
    public final int hashCode() {
        return -1501077398;
    }

    @Override
    public final String toString() {
        return "Canceled";
    }
}
