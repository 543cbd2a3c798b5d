package unnamed;

/**
 * The event a music import logs about its metadata rewrites: the per-format stats, under the event
 * kind the importer gives.
 */
public final class MetadataRewriteEvent {
    public final MetadataRewriteStats stats;
    public final int kind;

    public MetadataRewriteEvent(MetadataRewriteStats stats, int kind) {
        this.stats = stats;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "MetadataRewriteEvent(kind=" + kind + ", stats=" + stats + ")";
    }
}
