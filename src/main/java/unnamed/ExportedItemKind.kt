package unnamed

/** What the system app's exportItem gave: a file, a failure, or something a file export can't use. */
enum class ExportedItemKind {
  FILE,
  FAILURE,
  UNEXPECTED,
}

fun exportedItemKind(result: SourceResult): ExportedItemKind =
  when (result) {
    is FileItem -> ExportedItemKind.FILE
    is FailureResult -> ExportedItemKind.FAILURE
    else -> ExportedItemKind.UNEXPECTED
  }
