/*
 * Copies pending notes to Google Keep while skipping those already present. It first pages through
 * all server notes and builds a multimap from title to text for untrashed text notes. It then
 * walks the pending map and creates a note for every entry still marked false. The map is updated
 * in place: an entry turns true once its note exists on the server, so a later run over the same
 * map retries only the failures.
 */
package unnamed;

import android.text.TextUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Export runnable. */
public final class KeepExportRunnable implements Runnable {

  public final KeepExporter exporter;
  public final Map<KeepContent, Boolean> pending;
  public final ProgressEstimate listener;

  public KeepExportRunnable(KeepExporter exporter, Map<KeepContent, Boolean> pending,
      ProgressEstimate listener) {
    this.exporter = exporter;
    this.pending = pending;
    this.listener = listener;
  }

  @Override
  public void run() {
    ekf<String, String> existingNotes = ImmutableMultimaps.EMPTY;
    try {
      Set<KeepNote> notes = new HashSet<>();
      String pageToken = "";
      // Pages are requested until a response has a null or empty next page token. Notes are
      // gathered into a set across all pages.
      do {
        // Get existing notes to check whether a note already exists in Google Keep.
        ListNotesRequest request = new ListNotesRequest();
        request.keepRequestParam = KeepServiceConfig.keepRequestParam;
        request.pageToken = pageToken;
        eec notesResource = exporter.config.client.notes();
        ListNotesResponse response = new eeb(notesResource, request).e();
        if (response.note != null) {
          notes.addAll(response.note);
        }
        pageToken = response.nextPageToken;
      } while (!TextUtils.isEmpty(pageToken));

      Map<String, Collection<String>> collectedValues = new ejd<>();
      for (KeepNote note : notes) {
        // Trashed notes are not counted as existing.
        if (Boolean.TRUE.equals(note.isTrashed)) {
          continue;
        }
        KeepTextNote textNote = note.textNote;
        if (textNote != null) {
          // Null title or text goes through nullToEmpty, so every text note yields a usable key
          // and value.
          String title = StringUtils.nullToEmpty(note.title);
          String content = StringUtils.nullToEmpty(textNote.text);
          Checks.checkEntry(title, content);
          Collection<String> collection = collectedValues.get(title);
          if (collection == null) {
            collection = new ArrayList<>();
            collectedValues.put(title, collection);
          }
          collection.add(content);
        }
      }
      // Contents of the existing notes by title.
      Collection<Map.Entry<String, Collection<String>>> entries = collectedValues.entrySet();
      // When there are no text notes, or listing failed, existingNotes stays the empty multimap
      // and every pending note gets a create call.
      if (entries.isEmpty()) {
        existingNotes = ImmutableMultimaps.EMPTY;
      } else {
        ekb builder = new ekb<>(entries.size());
        for (Map.Entry<String, Collection<String>> entry : entries) {
          String key = entry.getKey();
          ShadedImmutableList values = ShadedImmutableList.o(entry.getValue());
          if (!values.isEmpty()) {
            builder.b(key, values);
            values.size();
          }
        }
        existingNotes = new eka<>(builder.a());
      }
    } catch (IOException e) {
      // Continue without the existing notes.
      KeepExporter.logger.e("Cannot get notes from Keep.", e);
    }

    boolean error = false;
    for (Map.Entry<KeepContent, Boolean> entry : pending.entrySet()) {
      // Entries already true were exported earlier and are left untouched.
      if (!entry.getValue()) {
        KeepContent keepContent = entry.getKey();
        Collection<String> existingContent = existingNotes.b(keepContent.title);
        // A server note with the same title and identical text counts as already exported. The
        // entry is marked done and progress advances by one without a create call.
        if (existingContent.contains(keepContent.content)) {
          if (listener != null) {
            listener.advance(1);
          }
          entry.setValue(true);
          continue;
        }
        try {
          KeepNote note = new KeepNote();
          note.title = keepContent.title;
          KeepTextNote textNote = new KeepTextNote();
          textNote.text = keepContent.content;
          note.textNote = textNote;
          CreateNoteRequest createNoteReq = new CreateNoteRequest();
          createNoteReq.keepRequestParam = KeepServiceConfig.keepRequestParam;
          createNoteReq.note = note;
          eec notesResource = exporter.config.client.notes();
          CreateNoteResponse response = new eea(notesResource, createNoteReq).e();
          // A missing response or note is handled like an IOException: stat code 53 is recorded,
          // the entry stays false, and the loop moves on to the next entry.
          if (response == null || response.note == null) {
            KeepExporter.logger.w("Failed to export a note to Google Keep.");
            error = true;
            exporter.reportError(53);
          } else {
            entry.setValue(true);
            if (listener != null) {
              listener.advance(1);
            }
          }
        } catch (IOException e) {
          KeepExporter.logger.e("Failed to export a note to Google Keep.", e);
          error = true;
          exporter.reportError(53);
        }
      }
    }
    // The failure is raised only after every pending entry has been tried, so the notes that
    // succeeded are already marked in the map.
    if (error) {
      throw new KeepExportException();
    }
  }
}
