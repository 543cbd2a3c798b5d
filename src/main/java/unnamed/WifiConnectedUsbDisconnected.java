/*
 * An error state carrying the isMultiTransportUiV2 flag, which is passed inverted as the last
 * superclass argument. The flag alone decides equals, hashCode and toString. errorFor builds one
 * for ordinal 5, and CableConnectionError nests one with its own flag.
 */
package unnamed;

public final class WifiConnectedUsbDisconnected extends ErrorState2 {
    private final boolean isMultiTransportUiV2;

    public WifiConnectedUsbDisconnected(boolean isMultiTransportUiV2) {
        super(false, 2131230982, 2132018063, 2132018057, null, null, !isMultiTransportUiV2);
        this.isMultiTransportUiV2 = isMultiTransportUiV2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof WifiConnectedUsbDisconnected) {
            return this.isMultiTransportUiV2 == ((WifiConnectedUsbDisconnected)other).isMultiTransportUiV2;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return HashUtil.hash(this.isMultiTransportUiV2);
    }

    @Override
    public final String toString() {
        return "WifiConnectedUsbDisconnected(isMultiTransportUiV2=" + this.isMultiTransportUiV2 + ")";
    }
}
