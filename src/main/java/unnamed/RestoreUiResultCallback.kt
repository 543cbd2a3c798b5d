package unnamed

/**
 * What the start-restore task does with the restore UI's result: the task ends with it.
 * [receiver] and [kind] are the decompiled lambda's captured slot and kind; they select nothing.
 */
class RestoreUiResultCallback(
    private val receiver: Any?,
    private val task: StartRestoreTask,
    private val kind: Int,
) : (Any?) -> D2dFlowResult {
    override fun invoke(result: Any?): D2dFlowResult =
        ResultEvent(result as? RestoreResultCode ?: RestoreResultCode.CANCELED)
}
