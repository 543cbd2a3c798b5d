package unnamed

import android.accounts.Account

/** Creates notes, with their attachments, in the user's notes app account. */
interface NoteImporter {
  suspend fun createNotes(
    account: Account,
    notesTransferData: List<NoteImportRequest>,
    snapshot: SnapshotRecord?,
    failureCounter: NonCountedFailureCounter?,
  ): NoteImportResult
}

/** One note to create: its metadata, the received note file and the note's attachments. */
class NoteImportRequest(
  val metadata: Attachment3,
  val source: NearbyFileSource,
  val attachments: List<ImportNoteAttachmentTransferData>,
)

/**
 * What creating a batch of notes gave: the counts for all notes, for the notes that failed as a
 * whole and for their attachments, and how many sessions timed out.
 */
class NoteImportResult(
  val totalBreakdown: ImportResult2,
  val parentFailures: ImportResult2 = ImportResult2(),
  val attachmentFailures: ImportResult2 = ImportResult2(),
  val idCacheSize: Int = 0,
  val failedAttachmentsCount: Int = 0,
  val timedOutCount: Int = 0,
)

/** How an attachment of a note being created ended when it was not added. */
enum class AttachmentState {
  CANCELLED,
  FAILED,
}
