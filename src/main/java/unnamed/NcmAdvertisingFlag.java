package unnamed;

// guess: whether the export nearby handler advertises over USB NCM; invented key, off by default.
public final class NcmAdvertisingFlag {
    private static final Flag<Boolean> ENABLED = new Flag<>("osmigration_export_ncm_advertising", false);

    public boolean get() {
        return ENABLED.getValue();
    }
}
