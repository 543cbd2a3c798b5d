package unnamed;

/**
 * What the import controller knows of a cable switchover attempt (its switchoverState): whether
 * Wi-Fi was still available when it began.
 */
public final class SwitchoverState {
    public final boolean wifiAvailable;

    public SwitchoverState(boolean wifiAvailable) {
        this.wifiAvailable = wifiAvailable;
    }
}
