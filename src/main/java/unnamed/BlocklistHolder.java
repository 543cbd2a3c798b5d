package unnamed;

import java.util.List;

/**
 * The Wi-Fi channel widths (in the form ConnectivityManagerExtKt.getActiveWifiChannelWidth gives)
 * for which a DFS-band connection counts as restricted for the USB switchover
 * (UsbSwitchoverConditionChecker reads b).
 */
public final class BlocklistHolder {
    public final List<Integer> b;

    public BlocklistHolder(List<Integer> b) {
        this.b = b;
    }
}
