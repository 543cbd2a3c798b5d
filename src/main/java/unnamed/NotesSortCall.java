/*
 * POST call to v1/notes:sort that sends a SortNotesRequest and parses a SortNotesResponse; set
 * routes to setParam.
 */
package unnamed;

public final class NotesSortCall extends KeepRequest {
  public NotesSortCall(DataStore dataStore, SortNotesRequest content) {
    super((KeepApiClient) dataStore.executor, "v1/notes:sort", content, SortNotesResponse.class);
  }

  @Override
  public void set(String fieldName, Object value) {
    super.setParam(fieldName, value);
  }
}
