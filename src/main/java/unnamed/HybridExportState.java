/*
 * Holds two feature switches and two empty insertion-ordered maps, byPath and byId, built fresh
 * per instance. logMatchResult writes one log line naming the item's description and title, the
 * matched file, and the method string.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class HybridExportState {
    public final boolean hybridEnabled;
    public final boolean fallbackEnabled;
    public final Map byPath;
    public final Map byId;

    public HybridExportState(boolean hybridEnabled, boolean fallbackEnabled) {
        this.hybridEnabled = hybridEnabled;
        this.fallbackEnabled = fallbackEnabled;
        this.byPath = new LinkedHashMap();
        this.byId = new LinkedHashMap();
    }

    public static final void logMatchResult(MediaItem2 mediaItem, MediaFile mediaFile, String method) {
        ((LogBuilder) MediaExporter.logger.c()
                .l("com/google/android/apps/restore/osmigration/data/media/exporter/MediaExporter$HybridExportedItemFetcher", "logMatchResult", 430, "MediaExporter.kt"))
                .Q("Exporting media asset: %s id: %s with public file path: %s matched by %s", mediaItem.description, mediaItem.title, mediaFile.file, method);
    }
}
