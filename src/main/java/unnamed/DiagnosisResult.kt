package unnamed

/** The diagnostics a [DiagnosisProviderTask] returns, tagged with the task's id. */
data class DiagnosisResult(val taskId: Int)
