/*
 * Singleton SetupResult for code 101, the lowest nonzero code D2dRestoreNode parses; it
 * round-trips as ActivityResult(101, null). Instances are equal by class, matching the fixed hash.
 */
package unnamed;

public final class UsbResult extends SetupResult {
    public static final UsbResult INSTANCE = new UsbResult(0);

    private UsbResult() {
    }

    public UsbResult(int i) {
        super(0);
    }

    @Override
    public final int getCode() {
        return 101;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof UsbResult;
    }

    @Override
    public final int hashCode() {
        return -699199729;
    }

    @Override
    public final String toString() {
        return "Usb";
    }
}
