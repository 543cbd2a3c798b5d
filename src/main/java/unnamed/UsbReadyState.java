package unnamed;

/**
 * The target's USB state once the connection is ready for the transfer (after the no-device or
 * power-only cable timeouts too). Singleton: any UsbReadyState is equal.
 */
public final class UsbReadyState extends RestoreSetupUtils {
    public static final UsbReadyState INSTANCE = new UsbReadyState();

    private UsbReadyState() {
        super((byte[]) null);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof UsbReadyState);
    }

    @Override
    public final int hashCode() {
        return 1571424873;
    }

    @Override
    public final String toString() {
        return "Ready";
    }
}
