package unnamed

/** Logs the file counts of one app-data import: required and optional files, what was skipped and transferred, and the outcome names. */
fun LoggerApi.logImportSummary(
    required: FileSummary,
    optional: FileSummary,
    skippedFiles: Int,
    skippedBytes: Long,
    transferredFiles: Int,
    totalFiles: Int,
    transferredBytes: Long,
    totalBytes: Long,
    statusName: String,
    originalResultName: String,
    resultName: String,
    overrideName: String,
) {
    log(
        "Import summary: required %s, optional %s, skipped %d files (%d bytes), transferred %d of %d files (%d of %d bytes), status %s, result %s (original %s), completion %s",
        required, optional, skippedFiles, skippedBytes, transferredFiles, totalFiles, transferredBytes, totalBytes,
        statusName, resultName, originalResultName, overrideName,
    )
}
