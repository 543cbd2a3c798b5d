/*
 * Creates Google Keep notes one at a time through the injected importer, pairing each note with
 * the attachment transfer data queued under its title. The concurrent map holds one queue per
 * title. createNote takes that queue out of the map, logs how many attachments it carries, sends
 * the note as a single-item request, and returns the importer's result unchanged.
 */
package unnamed

import android.accounts.Account
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue

class GoogleKeepNotesImportManager(
    val importClient: NoteImporter,
) {

    companion object {
        val LOGGER = Logger6.i("com/google/android/apps/restore/osmigration/data/notes/importer/GoogleKeepNotesImportManager")
    }

    /**
     * Keyed by note title. createNote removes the whole entry, so a second note with the same
     * title finds nothing and gets no attachments.
     */
    val pendingAttachments = ConcurrentHashMap<String, ConcurrentLinkedQueue<ImportNoteAttachmentTransferData>>()

    /** Sorts the account's notes, newest first, through the import client. */
    suspend fun sortNotes(account: Account, failureCounter: NonCountedFailureCounter) {
        importClient.sortNotes(account, failureCounter)
    }

    suspend fun createNote(
        account: Account,
        note: Attachment3,
        fileSource: NearbyFileSource,
        snapshot: SnapshotRecord,
        failureCounter: NonCountedFailureCounter
    ): NoteImportResult {
        // remove detaches the queue and toList copies what it holds at that moment; a title with
        // no entry yields an empty list rather than null.
        val data = pendingAttachments.remove(note.title)?.toList() ?: emptyList()
        LOGGER
            .c()
            .l(
                "com/google/android/apps/restore/osmigration/data/notes/importer/GoogleKeepNotesImportManager",
                "createNote",
                85,
                "GoogleKeepNotesImportManager.kt"
            )
            .H(
                "Creating Google Keep note %s with %d attachments.", note.title, data.size
            )
        // The batch API is called with a one-element list, so each result covers exactly this
        // note.
        val res = importClient.createNotes(
            account, listOf(
                NoteImportRequest(
                    note, fileSource, data
                )
            ), snapshot, failureCounter
        )
        LOGGER
            .c()
            .l(
                "com/google/android/apps/restore/osmigration/data/notes/importer/GoogleKeepNotesImportManager",
                "createNote",
                102,
                "GoogleKeepNotesImportManager.kt"
            )
            .J(
                "Google Keep note %s creation completed with result: %s", note.title, res
            )
        return res
    }
}
