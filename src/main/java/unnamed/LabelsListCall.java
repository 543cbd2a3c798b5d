/*
 * POST call to v1/labels:list that sends a ListLabelsRequest and parses a ListLabelsResponse; set
 * routes to setParam.
 */
package unnamed;

public final class LabelsListCall extends KeepRequest {
  public LabelsListCall(DataStore dataStore, ListLabelsRequest content) {
    super((KeepApiClient) dataStore.executor, "v1/labels:list", content, ListLabelsResponse.class);
  }

  @Override
  public void set(String fieldName, Object value) {
    super.setParam(fieldName, value);
  }
}
