/*
 * Singleton WorkProfileResult with code -1, sent by WorkProfileRestoreNode as ActivityResult(-1,
 * null). Every instance equals every other, which keeps the constant hashCode consistent.
 */
package unnamed;

public final class OkResult2 extends WorkProfileResult {
    public static final OkResult2 INSTANCE = new OkResult2(0);

    private OkResult2() {
    }

    public OkResult2(int i) {
        super(0);
    }

    @Override
    public final int getCode() {
        return -1;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof OkResult2;
    }

    @Override
    public final int hashCode() {
        return 1172331117;
    }

    @Override
    public final String toString() {
        return "Ok";
    }
}
