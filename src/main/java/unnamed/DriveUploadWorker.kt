/*
 * Implements a WorkerDelegate whose startWork hands the worker parameters and this instance to
 * DriveUploadWorkerCoroutine, launched as a future in a scope built from the held coroutine
 * context. runUpload routes each store write through the delegate that dispatcher selects for the
 * importer type, then reports a type-specific token to the completion notifier.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import androidx.work.WorkerParameters
import java.util.function.Supplier

class DriveUploadWorker(
    @JvmField val stateStore: BackupConsentManager,
    @JvmField val dispatcher: BackupConsentManager,
    private val resultCallback: ImportNotifier,
    @JvmField val chunkSizeBytes: Long, // guess: the one Long the worker body reads is the upload chunk size
    @JvmField val resumable: Boolean,
    private val context: CoroutineContext,
) : WorkerDelegate {

    /**
     * Returns the pending result at once; the upload itself runs inside the launched coroutine.
     */
    override fun startWork(intent: WorkerParameters): ListenableFuture<*> {
        return FutureAwaitKt.future(
            CoroutineScope(context),
            DriveUploadWorkerCoroutine(intent, this, null),
        )
    }

    /**
     * Foreground execution is not offered; progress and stop callbacks below do nothing.
     */
    override fun getForegroundInfo(params: WorkerParameters): ListenableFuture<*> = ProtoHelpers.createUnsupportedForeground()

    override fun setProgress(callback: Supplier<*>) {}

    override fun onStopped() {}

    // Optionally stores a status entry, then records success or failure and reports completion.
    suspend fun runUpload(importerType: ImporterType, marked: Boolean, failureReason: ImportFailureReason?, recordStatus: Boolean) {
        if (recordStatus) {
            val payload: ProtoObjectPayload
            when (importerType) {
                ImporterType.CALENDARS -> {
                    val clazz = ProtoObjectPayload.defaultInstance.createBuilder()
                    CustomD2DProtos.setObjectPayloadType(7, clazz)
                    payload = CustomD2DProtos.buildObjectPayload(clazz)
                }
                ImporterType.NOTES -> {
                    val clazz = ProtoObjectPayload.defaultInstance.createBuilder()
                    CustomD2DProtos.setObjectPayloadCode(5, clazz)
                    payload = CustomD2DProtos.buildObjectPayload(clazz)
                }
            }
            dispatcher.selectDelegate(importerType).update(RestoreSuspendLambda(payload, null, 3))
        }

        // A null reason falls back to GENERIC_EXCEPTION; the reason is read only on the failure
        // branch.
        val reason = failureReason ?: ImportFailureReason.GENERIC_EXCEPTION

        // Unmarked runs store a message carrying the reason's error code; marked runs invoke
        // RestoreCoroutine with no message.
        if (!marked) {
            val first = MigrationDataUtil.errorToCode(reason)
            val l = FailureReasonMessage.DEFAULT_INSTANCE.createBuilder()
            CustomD2DProtos.setMessageKind(first, l)
            val failureMessage = MessageConverter.convert<FailureReasonMessage>(l)
            dispatcher.selectDelegate(importerType).update(InsertCoroutine2(dispatcher, importerType, failureMessage, null, 1))
        } else {
            dispatcher.selectDelegate(importerType).update(RestoreCoroutine(dispatcher, importerType, null, 1))
        }

        // The token is reported after both branches, so the notifier hears about every run,
        // successful or not.
        val token = when (importerType) {
            ImporterType.NOTES -> MigrationDataUtil.fallbackToken()
            ImporterType.CALENDARS -> MigrationDataUtil.gmkTypeToken()
        }
        resultCallback.report(token)
    }

    companion object {
        @JvmField
        val LOGGER: LevelLogger =
            LevelLogger("com/google/android/apps/restore/osmigration/data/common/drive/DriveUploadWorker")
    }

}
