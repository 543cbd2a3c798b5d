package unnamed

/**
 * The restore UI's argument as the start-restore task builds it. The names of the positions that
 * the task passes as constants (true, null, null, false) are not in the code; they are guesses.
 */
data class SuwArgsHolder(
    val suwArgs: SuwArgs,
    val isQuickStart: Boolean,
    val sourceAccount: Any?,
    val restoreToken: Any?,
    val availableRestoreTypes: List<RestoreTypeV2>?,
    val isResume: Boolean,
    val initData: InitData,
    val selectedRestoreType: RestoreTypeV2?,
)
