/*
 * An error state identified only by its isMultiTransportUiV2 flag. The flag is passed, inverted,
 * as the last superclass argument, and it is handed on to the nested WifiConnectedUsbDisconnected.
 * equals, hashCode and toString depend on that flag alone.
 */
package unnamed;

public final class CableConnectionError extends ErrorState2 {
    private final boolean isMultiTransportUiV2;

    public CableConnectionError(boolean isMultiTransportUiV2) {
        super(false, 2131230982, 2132018061, 2132018056, new WifiConnectedUsbDisconnected(isMultiTransportUiV2), 60, !isMultiTransportUiV2);
        this.isMultiTransportUiV2 = isMultiTransportUiV2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof CableConnectionError) {
            // Two instances with the same flag are equal, so the fresh instances errorFor builds
            // for ordinal 8 compare by value.
            return this.isMultiTransportUiV2 == ((CableConnectionError)other).isMultiTransportUiV2;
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
        return "CableConnectionError(isMultiTransportUiV2=" + this.isMultiTransportUiV2 + ")";
    }
}
