package unnamed

/**
 * What writing a launcher layout gave: the items the launcher took and those it did not, and
 * whether it accepted the layout XML at all.
 */
data class LayoutWriteResult(
    val writtenItems: Int,
    val failedItems: Int,
    val xmlImportSucceeded: Boolean,
)
