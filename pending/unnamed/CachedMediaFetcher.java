/*
 * Resolves a FileIdentifier in up to three tries: a direct lookup on the asset, then a lookup on
 * the indexed MediaFile's metadata, then an optional fallback getter. When systemApiEnabled is
 * off, only the fallback is tried.
 */
package unnamed;

/** Looks up identifiers for media assets, falling back to another getter when none is found. */
public final class CachedMediaFetcher implements ContentIdentifierGetter {
  public final MediaExporter exporter;
  public final FallbackIdentifierSource fallback;

  public CachedMediaFetcher(MediaExporter exporter, FallbackIdentifierSource fallback) {
    this.exporter = exporter;
    this.fallback = fallback;
  }

  @Override
  public final FileIdentifier getIdentifier(FileMetadata metadata, long wallTimeMillis) {
    FallbackIdentifierSource fallback = this.fallback;
    MediaAsset asset = (MediaAsset) metadata;
    MediaExporter exporter = this.exporter;
    // A null result means the asset lookup failed and no entry in assetsById under asset.name gave
    // a match either, so the chain moves on to the fallback.
    if (exporter.systemApiEnabled) {
      FileIdentifier lookupResult = MediaIdentifiers.lookup(asset, wallTimeMillis);
      if (lookupResult == null) {
        MediaFile mediaFile = ((MediaFile) exporter.assetsById.get(asset.name));
        lookupResult =
            (mediaFile != null) ? MediaIdentifiers.lookup(mediaFile.metadata, wallTimeMillis) : null;
        if (lookupResult == null) {
          // A missing fallback getter yields null rather than an exception, in both branches.
          ContentIdentifierGetter getter = fallback.identifierGetter;
          return (getter != null) ? getter.getIdentifier(asset, wallTimeMillis) : null;
        }
      }
      return lookupResult;
    } else {
      ContentIdentifierGetter getter = fallback.identifierGetter;
      return (getter != null) ? getter.getIdentifier(asset, wallTimeMillis) : null;
    }
  }
}
