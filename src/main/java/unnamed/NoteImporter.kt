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

  /** Sorts the notes created for account, newest first. */
  suspend fun sortNotes(account: Account, failureCounter: NonCountedFailureCounter?)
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
  /** The attachments skipped, by AttachmentSkipReason. */
  val attachmentSkipCounts: ImportResult2 = ImportResult2(),
  /** How many attachments the notes carried. */
  val attachmentCount: Int = 0,
  /** The attachments' size in bytes. */
  val attachmentBytes: Int = 0,
) {
  /** The attachments' own counts: added, and failed by reason. */
  val attachmentCounts: ImportResult2
    get() = attachmentFailures

  /** Attachments left without a note: those whose parent note failed. */
  val orphanedAttachmentCount: Int
    get() = parentFailures.failureReasonToCount.values.sum()
}

/** Why an attachment of a note was skipped; its order gives the reported skip code (3, 4, 5). */
enum class AttachmentSkipReason {
  EMPTY_FILE,
  UNSUPPORTED_TYPE,
  TOO_LARGE,
}

/** How an attachment of a note being created ended when it was not added. */
enum class AttachmentState {
  CANCELLED,
  FAILED,
}

/** The notifications that an import hands its ImportNotifier. */
object ImportNotifications {
  /** Tells the user that some items of the import had issues. */
  object Issues {
    override fun toString(): String = "ImportIssues"
  }

  fun forIssues(): Any = Issues
}
