package unnamed

/**
 * How importing one app's data ended: the completion status and, for importers that report them,
 * the import details and the result before and after any adjustment.
 */
data class ImportOutcome(
  @JvmField val status: CompletionStatus,
  val details: AppDataImportDetails? = null,
  val result: Result? = null,
  val originalResult: Result? = null,
)
