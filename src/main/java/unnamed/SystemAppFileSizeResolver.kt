/*
 * Finds an item's size by trying three sources in order: the indexed sizes list, then a Metadata2
 * or MediaItem2 proto, then an eager exportItem call to the client. The eager call keeps only the
 * reported size and closes the returned descriptor at once. A failed or unusable result becomes a
 * null size. Every answer is wrapped in ResolvedFileSize with the source that supplied it.
 */
package unnamed

class SystemAppFileSizeResolver {

    suspend fun fetchFileSizeFromClient(client: SourceClientImpl, request: ImportEvent): Long? {
        val result = client.exportItem(request)
        // The casts below assume that ordinal 0 of exportedItemKind means a FileItem and ordinal 1
        // means a FailureResult; any other pairing would throw ClassCastException.
        return when (exportedItemKind(result).ordinal) {
            0 -> {
                val file = result as FileItem
                // Only the size is wanted, so the descriptor is closed right away instead of being
                // handed on.
                file.pfd.close()
                // A negative size counts as unknown: -1 gives null, while 0 stays 0.
                file.fileSize.takeIf { it >= 0L }
            }
            1 -> {
                logger.e()
                    .l("com/google/android/apps/restore/osmigration/data/common/systemapp/SystemAppFileSizeResolver",
                        "fetchFileSizeFromClient", 62, "SystemAppFileSizeResolver.kt")
                    .J("[%s] exportItem returned failure during eager size fetch: %s",
                        toDataType(SystemAppItemType.forNumber(request.flags) ?: SystemAppItemType.UNRECOGNIZED).name,
                        (result as FailureResult).reason)
                // The failure is logged under the request's type, with UNRECOGNIZED as the
                // fallback when flags match no type. The caller then gets a null size.
                null
            }
            // This kind yields an unknown size without logging.
            2 -> null
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Resolves the size of the item at [index]: from the indexed sizes (source 1), from the
     * proto itself (source 2), or by asking the system app (source 3).
     */
    suspend fun resolveFileSize(
        index: Int,
        proto: ProtoMessageLite?,
        sizes: List<Long>,
        client: SourceClientImpl,
        request: ImportEvent,
    ): ResolvedFileSize {
        // getOrNull covers an index past the end, and takeIf drops negative entries. With sizes =
        // [10, -1], index 0 gives 10, while index 1 or 5 falls through to the next source.
        val knownSize = sizes.getOrNull(index)?.takeIf { it >= 0L }
        if (knownSize != null) {
            return ResolvedFileSize(knownSize, FileSizeLookupSource.INDEX_RESPONSE)
        }
        // Proto sizes are returned as they are, without the non-negative check applied to the
        // indexed sizes.
        when (proto) {
            is Metadata2 -> return ResolvedFileSize(proto.size, FileSizeLookupSource.METADATA_PROTO)
            is MediaItem2 -> return ResolvedFileSize(proto.sizeBytes, FileSizeLookupSource.METADATA_PROTO)
            else -> {}
        }
        // This result may be null, and the source is still reported as EAGER_EXPORT_ITEM.
        val fetchedSize = fetchFileSizeFromClient(client, request)
        return ResolvedFileSize(fetchedSize, FileSizeLookupSource.EAGER_EXPORT_ITEM)
    }

    companion object {
        private val logger =
            GoogleClassNameLogger.i("com/google/android/apps/restore/osmigration/data/common/systemapp/SystemAppFileSizeResolver")
    }
}
