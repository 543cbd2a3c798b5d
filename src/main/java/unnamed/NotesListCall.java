/*
 * POST call to v1/notes:list that sends a ListNotesRequest and parses a ListNotesResponse; set
 * routes to setParam.
 */
package unnamed;

public final class NotesListCall extends KeepRequest {
  public NotesListCall(DataStore dataStore, ListNotesRequest content) {
    super((KeepApiClient) dataStore.executor, "v1/notes:list", content, ListNotesResponse.class);
  }

  @Override
  public void set(String fieldName, Object value) {
    super.setParam(fieldName, value);
  }
}
