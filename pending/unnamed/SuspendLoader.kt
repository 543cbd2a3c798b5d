package unnamed

/** A value that is loaded by suspending, as BackupFlowController.load hands its secondary part on. */
interface SuspendLoader {
    suspend fun load(): Any?
}
