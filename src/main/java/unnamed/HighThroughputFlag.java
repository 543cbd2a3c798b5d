package unnamed;

// guess: whether the export nearby handler asks for the high-throughput medium; invented key, off by default.
public final class HighThroughputFlag {
    private static final Flag<Boolean> ENABLED = new Flag<>("osmigration_export_high_throughput", false);

    public boolean get() {
        return ENABLED.getValue();
    }
}
