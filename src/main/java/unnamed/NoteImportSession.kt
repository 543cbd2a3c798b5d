package unnamed

import android.accounts.Account
import java.io.IOException
import java.net.SocketTimeoutException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/**
 * The import of one note into Keep (GoogleKeepInternalApiImpl's NoteImportSession): it reads the
 * received note file as the note's text, attaches the note's attachments and creates the note
 * under its preassigned item ID. [execute] answers true when the create request timed out, so that
 * createNotesInternal tries the session once more with [retry]; any other failure is counted at
 * once, the note under its error code and its attachments as PARENT_NOTE_FAILED.
 */
class NoteImportSession(
    val importer: NotesImporter,
    @JvmField val request: NoteImportRequest,
    val totalCounter: ImporterCounter,
    val parentFailures: ImporterCounter,
    val attachmentFailures: ImporterCounter,
    val attachmentStatuses: ConcurrentHashMap<String, AttachmentState>,
    val noteTypeCache: ConcurrentHashMap<String, AogNoteId>,
    val client: KeepApiClient,
    /** The account's labels by name: a label, or the Deferred of its creation. */
    @JvmField val cache: ConcurrentHashMap<String, Any>,
    val semaphore: Semaphore,
    val snapshot: SnapshotRecord?,
    val itemId: ItemId2?,
    @JvmField val statsRecorder: NonCountedFailureCounter?,
    val account: Account,
) {
    /** Creates the note; true when the request timed out and may be retried. */
    suspend fun execute(): Boolean = semaphore.withPermit { create(lastAttempt = false) }

    /** Creates the note a second time after a timeout; a timeout now counts as a failure. */
    suspend fun retry(): Boolean = semaphore.withPermit { create(lastAttempt = true) }

    private fun create(lastAttempt: Boolean): Boolean {
        var timedOut = false
        try {
            val text = request.source.openInputStream().use { it.readBytes().toString(Charsets.UTF_8) }
            val media = request.attachments.map { attachment ->
                Media().apply {
                    setMediaBytes(attachment.fileSource.openInputStream().use { it.readBytes() })
                }
            }
            val createRequest = CreateNoteRequest().apply {
                keepRequestParam = NotesImporter.keepRequestParam
                note = Note().apply {
                    title = request.metadata.title
                    textNote = TextNote().apply { this.text = text }
                    noteId = itemId
                }
                mediaToAttach = media
            }
            val resource = DataStore(client)
            val call: KeepRequest = NotesCreateCall(resource, createRequest)
            (resource.executor as KeepApiClient).initialize(call)
            call.execute()
            totalCounter.addSuccess(1)
            attachmentFailures.addSuccess(request.attachments.size)
            return false
        } catch (e: IOException) {
            if (e is SocketTimeoutException && !lastAttempt) {
                timedOut = true
                return true
            }
            NotesImporter.logger.atError().withCause(e).withInjectedLogSite(
                "com/google/android/apps/restore/osmigration/data/notes/common/keep/api/GoogleKeepInternalApiImpl\$NoteImportSession",
                "execute", 0, "GoogleKeepInternalApiImpl.kt"
            ).log("Failed to create note %s", request.metadata.title)
            totalCounter.addImportFailure(importer.toErrorCode(e), 1)
            if (request.attachments.isNotEmpty()) {
                parentFailures.addImportFailure(ImportErrorType.PARENT_NOTE_FAILED, request.attachments.size)
            }
            return false
        } finally {
            // The sources stay open for the retry of a timed-out note.
            if (!timedOut) {
                NotesImporter.closeQuietly(request.source, statsRecorder)
                request.attachments.forEach { NotesImporter.closeQuietly(it.fileSource, statsRecorder) }
            }
        }
    }
}
