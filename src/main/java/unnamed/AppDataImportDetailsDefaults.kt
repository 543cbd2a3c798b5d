package unnamed

/**
 * AppDataImportDetails by named parts, with the defaults its masked constructor gives: empty file
 * summaries, no extra files, totals summed from the two summaries, and (when no byte count is
 * given) the transferred bytes of both summaries.
 */
fun AppDataImportDetails(
    optionalFiles: FileSummary = FileSummary(0, 0, 0L, 0L, 0, 0L),
    requiredFiles: FileSummary = FileSummary(0, 0, 0L, 0L, 0, 0L),
    extraFileCount: Int = 0,
    extraByteCount: Long = 0L,
    totalFileCount: Int = optionalFiles.totalFiles + requiredFiles.totalFiles,
    transferredFileCount: Int = optionalFiles.transferredFiles + requiredFiles.transferredFiles,
    transferredByteCount: Long? = null,
): AppDataImportDetails =
    AppDataImportDetails(
        optionalFiles, requiredFiles, extraFileCount, extraByteCount, totalFileCount, transferredFileCount,
        transferredByteCount ?: (requiredFiles.transferredBytes + optionalFiles.transferredBytes),
    )
