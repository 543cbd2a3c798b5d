/*
 * POST call to v1/notes:create that sends a CreateNoteRequest and parses a CreateNoteResponse; set
 * routes to setParam.
 */
package unnamed;

public final class NotesCreateCall extends KeepRequest {
  public NotesCreateCall(DataStore dataStore, CreateNoteRequest content) {
    super((KeepApiClient) dataStore.executor, "v1/notes:create", content, CreateNoteResponse.class);
  }

  @Override
  public void set(String fieldName, Object value) {
    super.setParam(fieldName, value);
  }
}
