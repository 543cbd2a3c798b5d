/*
 * Produces a Timestamps identifier for a media item by trying sources in turn. With
 * exporter.hybridEnabled it tries the item itself, then the MediaFile stored under the item's
 * title in exporter.getFilesById(), then the configured androidFileContentIdentifierGetter;
 * otherwise only that getter is tried. Null means no source gave a value.
 */
package unnamed;

public final class HybridMediaFetcher implements ResultFactory {
    public final MediaExporter exporter;
    public final SystemAppApiFileDataConfig options;

    public HybridMediaFetcher(MediaExporter exporter, SystemAppApiFileDataConfig options) {
        this.exporter = exporter;
        this.options = options;
    }

    @Override
    public final Timestamps create(ConfigMessage2 arg, long flags) {
        MediaItem2 mediaItem = (MediaItem2) arg;
        // getClass() throws NullPointerException on a null arg before any lookup.
        mediaItem.getClass();
        SystemAppApiFileDataConfig options = this.options;
        MediaExporter exporter = this.exporter;
        if (exporter.hybridEnabled) {
            Timestamps fileIdentifier = FileContentIdentifierGenerator.generateFileIdentifier(mediaItem, flags);
            if (fileIdentifier != null) {
                return fileIdentifier;
            }
            // The title field is the key into the id map; a missing entry skips to the fallback
            // getter.
            MediaFile mediaFile = exporter.getFilesById().get(mediaItem.title);
            Timestamps generatedIdentifier = null;
            if (mediaFile != null) {
                generatedIdentifier = FileContentIdentifierGenerator.generateFileIdentifier(mediaFile.metadata, flags);
            }
            if (generatedIdentifier != null) {
                return generatedIdentifier;
            }
            ResultFactory fallback = options.androidFileContentIdentifierGetter;
            if (fallback != null) {
                return fallback.create(mediaItem, flags);
            }
            return null;
        }
        ResultFactory fallback = options.androidFileContentIdentifierGetter;
        if (fallback != null) {
            return fallback.create(mediaItem, flags);
        }
        return null;
    }
}
