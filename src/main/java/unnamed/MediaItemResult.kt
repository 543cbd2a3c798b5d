package unnamed

/**
 * A file that an importer still needs from the source: the file record its metadata names, and
 * the metadata bytes as received. Importers hand these out from processFciMetadataDone, and the
 * controller asks the source for their contents.
 */
class MediaItemResult(
    @JvmField val identifier: Timestamps,
    @JvmField val contents: ByteArray,
)
