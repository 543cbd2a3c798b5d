package unnamed;

/**
 * The transfer screens' UI switch that data-restore fragments are injected with: with the refreshed
 * UI the multi-transport status comes from the shared default status and the info card shows its
 * status icon in dynamic colours. Off unless its flag (a system property) turns it on.
 */
public class UiConfig {
    static final Flag<Boolean> refreshedUiEnabled = new Flag<>("d2d_refreshed_transfer_ui_enabled", false);

    public boolean isRefreshedUiEnabled() {
        return refreshedUiEnabled.get();
    }
}
