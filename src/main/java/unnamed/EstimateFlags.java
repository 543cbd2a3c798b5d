package unnamed;

/**
 * Whether the iPhone driver's archive estimate leaves out the manifest entries ManifestEntryFilter
 * passes (DriverStateMachine, mode 3). Written from its caller; no file holds it.
 */
public final class EstimateFlags {
    // guess: flag key; invented, so off unless its setting turns it on.
    private static final Flag<Boolean> EXCLUDE_FILTERED_ENTRIES = new Flag<>("ios_archive_estimate_exclude_restored", false);

    private EstimateFlags() {
    }

    public static boolean isEnabled() {
        return EXCLUDE_FILTERED_ENTRIES.get();
    }
}
