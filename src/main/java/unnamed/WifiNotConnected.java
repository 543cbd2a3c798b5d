/*
 * Value state for a device that is not connected to Wi-Fi, carrying whether Wi-Fi is enabled.
 * Equality, hashing and toString use only that flag, so instances with the same flag are
 * interchangeable.
 */
package unnamed;

public final class WifiNotConnected extends CustomD2DProtos {

    public final boolean isWifiEnabled;

    public WifiNotConnected(boolean isWifiEnabled) {
        super(null);
        this.isWifiEnabled = isWifiEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof WifiNotConnected && isWifiEnabled == ((WifiNotConnected) other).isWifiEnabled) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same single flag that equals compares, which keeps hashCode consistent with
        // equals.
        return HashUtil.hashCode(isWifiEnabled);
    }

    @Override
    public final String toString() {
        return "WifiNotConnected(isWifiEnabled=" + isWifiEnabled + ")";
    }
}
