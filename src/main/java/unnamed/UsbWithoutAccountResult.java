/*
 * Singleton SetupResult for code 103, returned by D2dRestoreNode.performParseResult and sent back
 * as ActivityResult(103, null) by the inherited toActivityResult. The int constructor ignores its
 * argument, and all instances compare equal.
 */
package unnamed;

public final class UsbWithoutAccountResult extends SetupResult {
    public static final UsbWithoutAccountResult INSTANCE = new UsbWithoutAccountResult(0);

    private UsbWithoutAccountResult() {
    }

    public UsbWithoutAccountResult(int i) {
        super(0);
    }

    @Override
    public final int getCode() {
        return 103;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof UsbWithoutAccountResult;
    }

    @Override
    public final int hashCode() {
        return 1440744756;
    }

    @Override
    public final String toString() {
        return "UsbWithoutAccount";
    }
}
