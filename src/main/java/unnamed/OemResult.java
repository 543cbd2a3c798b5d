/*
 * Singleton SetupResult for code 113, which D2dRestoreNode parses to INSTANCE and sends back as
 * ActivityResult(113, null). All instances compare equal and share one hash.
 */
package unnamed;

public final class OemResult extends SetupResult {
    public static final OemResult INSTANCE = new OemResult(0);

    private OemResult() {
    }

    public OemResult(int i) {
        super(0);
    }

    @Override
    public final int getCode() {
        return 113;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof OemResult;
    }

    @Override
    public final int hashCode() {
        return -699205918;
    }

    @Override
    public final String toString() {
        return "Oem";
    }
}
