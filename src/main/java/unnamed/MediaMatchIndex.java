/*
 * Holds two switches and two insertion-ordered maps that index media assets by id and by path,
 * plus a static helper that logs the title, id, public file and match method for an asset.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MediaMatchIndex {
  public final boolean hybridEnabled;
  public final boolean publicFallbackEnabled;
  public final Map assetsById;
  public final Map assetsByPath;

  public MediaMatchIndex(boolean hybridEnabled, boolean publicFallbackEnabled) {
    this.hybridEnabled = hybridEnabled;
    this.publicFallbackEnabled = publicFallbackEnabled;
    // LinkedHashMap keeps entries in insertion order, so iteration follows the order in which
    // assets were added.
    this.assetsById = new LinkedHashMap<>();
    this.assetsByPath = new LinkedHashMap<>();
  }

  public static final void logMatchResult(MediaAsset asset, MediaFile mediaFile, String matchedBy) {
    ((LogApi) MediaExporter.logger.c()
        .k("com/google/android/apps/restore/osmigration/data/media/exporter/MediaExporter$HybridExportedItemFetcher",
            "logMatchResult", 416, "MediaExporter.kt"))
        .O("Exporting media asset: %s id: %s with public file path: %s matched by %s",
            asset.title, asset.name, mediaFile.file, matchedBy);
  }
}
