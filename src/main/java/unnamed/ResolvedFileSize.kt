package unnamed

/** Where SystemAppFileSizeResolver found an item's size. */
enum class FileSizeLookupSource {
  INDEX_RESPONSE,
  METADATA_PROTO,
  EAGER_EXPORT_ITEM,
}

/** An item's size (null when unknown) and the source it came from. */
data class ResolvedFileSize(val fileSize: Long?, val source: FileSizeLookupSource)
