/*
 * POST call to v1/notes/{id}:update that sends an UpdateNoteRequest, parses an UpdateNoteResponse
 * and keeps the id as a key field.
 */
package unnamed;

import java.util.Objects;

public final class NotesUpdateCall extends KeepRequest {
  @Key private String id;

  public NotesUpdateCall(DataStore dataStore, String id, UpdateNoteRequest updateNoteRequest) {
    super((KeepApiClient) dataStore.executor, "v1/notes/{id}:update", updateNoteRequest, UpdateNoteResponse.class);
    // The check runs after the superclass is built, so a null id throws NullPointerException and
    // no call object is returned.
    Objects.requireNonNull(id);
    this.id = id;
  }

  @Override
  public void set(String fieldName, Object value) {
    super.setParam(fieldName, value);
  }
}
