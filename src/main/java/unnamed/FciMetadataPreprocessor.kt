package unnamed

/**
 * An importer that reads the file metadata of a file-content-index transfer before the files
 * arrive, and reports one result per indexed item once the metadata is all read.
 */
interface FciMetadataPreprocessor {
  suspend fun processFciMetadata(metadata: ByteArray)

  fun processFciMetadataDone(): List<*>
}
