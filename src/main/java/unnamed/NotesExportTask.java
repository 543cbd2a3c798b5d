package unnamed;

import android.text.TextUtils;
import com.google.api.client.googleapis.json.GoogleJsonResponseException;

import java.io.IOException;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Uploads each pending note to Keep unless an identical non-trashed text note is already there.
 * Map values are completion flags, updated in place.
 */
public final class NotesExportTask implements Runnable {
    public final Map pendingNotes;
    public final KeepExportContext exportContext;
    public final UsageTracker progressListener;

    public NotesExportTask(KeepExportContext ctx, Map pending, UsageTracker listener) {
        exportContext = ctx;
        pendingNotes = pending;
        progressListener = listener;
    }

    @Override
    public final void run() {
        // Kept as is if listing fails, so export still proceeds with this initial value.
        ImmutableMultimap existingNotes = EmptyImmutableListMultimap.a;
        KeepExportContext keepExportContext = exportContext;
        boolean failed = false;
        try {
            KeepClient keepClient = keepExportContext.keepClient;

            Set<Note> noteList = new HashSet<>();
            // The first request sends an empty token. TextUtils.isEmpty also treats a null token
            // as the last page.
            String nextPageToken = "";
            // Collect every note already in Keep, page by page.
            do {
                ListNotesRequest listNotesRequest = new ListNotesRequest(0);
                listNotesRequest.keepRequestParam = KeepClient.CLIENT_CONFIG;
                listNotesRequest.pageToken = nextPageToken;
                DataStore notesResource = new DataStore((Object) keepClient.keepService, (byte[]) null);
                KeepRequest listCall = new NotesListCall(notesResource, listNotesRequest);
                ((KeepApiClient) notesResource.executor).initialize(listCall);
                ListNotesResponse listNotesResponse = (ListNotesResponse) listCall.execute();
                if (listNotesResponse.note != null) {
                    noteList.addAll(listNotesResponse.note);
                }
                nextPageToken = listNotesResponse.nextPageToken;
            } while (!TextUtils.isEmpty(nextPageToken));

            // Group the texts of non-trashed text notes by title.
            ListMultimapBuilder notesByTitle = new ListMultimapBuilder(0);
            Iterator<Note> iterator = noteList.iterator();
            while (iterator.hasNext()) {
                Note note = iterator.next();
                // Trashed notes are left out, so a note that exists only in the trash is created
                // again.
                if (!Boolean.TRUE.equals(note.isTrashed)) {
                    TextNote textNote = note.textNote;
                    if (textNote != null) {
                        // Null titles and texts become "", so untitled notes all group under the
                        // "" key.
                        String noteTitle = CollectionUtils.nullToEmpty(note.title);
                        String noteText = CollectionUtils.nullToEmpty(textNote.text);
                        BaseImmutableListBuilder textsBuilder = (BaseImmutableListBuilder) notesByTitle.map().get(noteTitle);
                        if (textsBuilder == null) {
                            textsBuilder = GuavaImmutableList.d(4);
                            notesByTitle.map().put(noteTitle, textsBuilder);
                        }
                        textsBuilder.h(noteText);
                    }
                }
            }
            GuavaImmutableList texts;
            Collection entries;
            Object backingMap = notesByTitle.backingMap;
            if (backingMap != null) {
                entries = new CompactHashMapEntrySetView((CompactLinkedHashMap) backingMap);

                if (!entries.isEmpty()) {
                    ImmutableMapBuilder mapBuilder = new ImmutableMapBuilder(entries.size());
                    Iterator entryIterator = entries.iterator();
                    int size = 0;

                    while (entryIterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) entryIterator.next();
                        Object key = entry.getKey();
                        texts = ((BaseImmutableListBuilder) entry.getValue()).g();
                        mapBuilder.e(key, texts);
                        // Adds up the number of texts across all titles, e.g. two titles holding 3
                        // and 1 texts give 4.
                        size += ((RegularImmutableList) texts).d;
                    }
                    existingNotes = new ImmutableListMultimap(mapBuilder.d(true), size, 0);
                }
            }
        } catch (IOException ie) {
            // A listing failure is only logged. Notes are still uploaded, just without the matches
            // found here.
            ErrorReporter.logException(KeepExportContext.LOGGER.d(), "Cannot get notes from Keep.",
                "com/google/android/apps/pixelmigrate/migrate/ios/restore/GoogleKeepExporter", "insertNotes",
                '·', "GoogleKeepExporter.java", ie);
        }

        Map map = pendingNotes;
        Set remainingNotes = new HashSet(map.keySet());

        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            KeepContent keepContent = (KeepContent) entry.getKey();
            // Removed before any work, so the set always holds only the entries not yet visited.
            remainingNotes.remove(keepContent);
            // Entries already marked TRUE are skipped, so running the task again sends only
            // unfinished notes.
            if (!(Boolean) entry.getValue()) {
                UsageTracker listener = progressListener;
                String title = keepContent.title;
                String content = keepContent.content;
                Collection existingTexts = (Collection) existingNotes.h().get(title);
                // A match needs both the title and the exact text to be equal. It counts as done
                // without an upload.
                if (existingTexts != null && existingTexts.contains(content)) {
                    if (listener != null) listener.addRetry(1);
                    entry.setValue(Boolean.TRUE);
                } else {
                    try {
                        KeepClient keepClient = keepExportContext.keepClient;
                        Note note = new Note(0);
                        note.title = title;
                        TextNote textNote = new TextNote(0);
                        textNote.text = content;
                        note.textNote = textNote;

                        CreateNoteRequest createNoteRequest = new CreateNoteRequest(0);
                        createNoteRequest.keepRequestParam = KeepClient.CLIENT_CONFIG;
                        createNoteRequest.note = note;

                        CreateNoteResponse createNoteResponse = (CreateNoteResponse) new NotesCreateCall(new DataStore(
                                (Object) keepClient.keepService, (byte[]) null), createNoteRequest).execute();

                        // Only a response that carries the created note counts as success.
                        if (createNoteResponse != null && createNoteResponse.note != null) {
                            entry.setValue(Boolean.TRUE);
                            if (listener != null) listener.addRetry(1);
                            continue;
                        }
                        ((LogBuilder) ((LogBuilder) KeepExportContext.LOGGER.e())
                            .l("com/google/android/apps/pixelmigrate/migrate/ios/restore/GoogleKeepExporter",
                                "insertNotes", 212, "GoogleKeepExporter.java")).v("Failed to export a note to Google Keep.");
                        // The note is reported as failed and the loop moves on; the exception
                        // comes at the end.
                        keepExportContext.reportStatus(53);
                        failed = true;
                    } catch (IOException e) {
                        LevelLogger logger = KeepExportContext.LOGGER;
                        ErrorReporter.logException(logger.d(), "Failed to export a note to Google Keep.",
                            "com/google/android/apps/pixelmigrate/migrate/ios/restore/GoogleKeepExporter", "insertNotes",
                            'Ù', "GoogleKeepExporter.java", e);

                        keepExportContext.reportStatus(53);
                        String msg = e.getMessage();
                        // Rate limiting is recognised by HTTP 429 or by known markers in the
                        // message text.
                        boolean isRateLimit = e instanceof GoogleJsonResponseException && ((GoogleJsonResponseException) e).getStatusCode() == 429
                                || msg != null && (msg.contains("429") || msg.contains("rateLimitExceeded")
                                || msg.contains("RESOURCE_EXHAUSTED"));
                        if (isRateLimit) {
                            // The counter lives in the shared context, so it keeps counting across
                            // runs on the same context.
                            int count = keepExportContext.rateLimitCount.incrementAndGet();
                            long limit = SetupFeatures.instance.cn().getMaxKeepNotes429Failures();
                            // A limit of 0 or less disables the cutoff. With a limit of 5, the
                            // sixth rate-limit error stops the export.
                            if (limit > 0L && count > limit) {
                                ((LogBuilder) ((LogBuilder) logger.d()).l("com/google/android/apps/pixelmigrate/migrate/ios/restore/GoogleKeepExporter",
                                    "insertNotes", 223, "GoogleKeepExporter.java"))
                                    .x("Encountered over %d HTTP 429 errors. Terminating note export directly.", limit);

                                // Every note not yet processed is reported as failed.
                                Iterator remainingIterator = remainingNotes.iterator();
                                while (remainingIterator.hasNext()) {
                                    KeepContent skippedNote = (KeepContent) remainingIterator.next();
                                    // One failure status is sent per unvisited entry, whatever its
                                    // flag.
                                    keepExportContext.reportStatus(53);
                                }
                                // Returns without throwing, even when earlier notes failed.
                                return;
                            }
                        }
                        failed = true;
                    }
                }
            }
        }
        // Thrown only after every entry was tried.
        if (failed) {
            throw new NotesExportException();
        }
    }
}
