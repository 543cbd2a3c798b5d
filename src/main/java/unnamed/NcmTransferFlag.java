package unnamed;

// guess: whether the export nearby handler transfers over USB NCM; invented key, off by default.
public final class NcmTransferFlag {
    private static final Flag<Boolean> ENABLED = new Flag<>("osmigration_export_ncm_transfer", false);

    public boolean get() {
        return ENABLED.getValue();
    }
}
