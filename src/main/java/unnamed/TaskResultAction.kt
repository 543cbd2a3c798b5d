package unnamed

/**
 * What the start-restore task's state flow ([StartRestoreTaskState.observeState]) tells the task:
 * indexing finished, progress, recalculate the restore info, or finish.
 */
sealed interface TaskResultAction

/** The name SuspendBranchAdapter's case 6 gives these actions: the import state it maps through [StartRestoreTask.initDataState]. */
typealias ImportState = TaskResultAction

/** The restore summary reached the indexing-complete state. */
object IndexingComplete : TaskResultAction

/** The restore's progress in percent, with the time left when it is known. */
data class ProgressUpdate(
    @JvmField val percentComplete: Int,
    @JvmField val timeRemainingInSeconds: Int?
) : TaskResultAction

/** The restore info may have changed; [resumeFromSummary] offers the types after the summary's. */
data class RecalculateRestoreInfoAction(@JvmField val resumeFromSummary: Boolean) : TaskResultAction

/** The restore is over (or its type is unknown): the task finishes. */
object FinishRestoreAction : TaskResultAction
