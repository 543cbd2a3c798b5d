/*
 * One page of results from NotesListCall: the public note list, a nextPageToken and a private
 * storageVersion.
 */
package unnamed;

import java.util.List;

public final class ListNotesResponse extends GenericModel {
  static {
    // Note is registered on load as the element type of note.
    ClassRegistry.register(Note.class);
  }

  @Key public List<Note> note;
  @Key public String nextPageToken;
  @Key private String storageVersion;

  @Override
  public ListNotesResponse clone() {
    return (ListNotesResponse) super.clone();
  }

  @Override
  public void set(String fieldName, Object value) {
    super.setInternal(fieldName, value);
  }
}
