package unnamed;

/**
 * The four migration-state values a migration activity last logged (UI state, service state,
 * connection status, whether the smart-device screen was shown), so it logs the state line only
 * when one of them changes.
 */
public final class UiSnapshot {
    public int uiState;
    public int serviceState;
    public int connectionStatus;
    public boolean shownSmartDeviceUi;
}
