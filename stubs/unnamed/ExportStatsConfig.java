// Stand-in for the builder of Play services Nearby's connections-client options (the code's name for
// it): the stand-in Nearby client reads no option, so this only records that it was set up.
package unnamed;

public class ExportStatsConfig {
    public final int kind;
    public boolean initialized;

    public ExportStatsConfig(int kind) {
        this.kind = kind;
    }

    /** Fills in the default options. */
    public void initialize() {
        initialized = true;
    }
}
