// Stand-in for Play services Nearby's connections-client options (the code's name for them), built
// from an ExportStatsConfig.
package unnamed;

public class ExportStatsImpl {
    public final ExportStatsConfig config;

    public ExportStatsImpl(ExportStatsConfig config) {
        this.config = config;
    }
}
