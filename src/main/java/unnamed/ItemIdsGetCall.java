/*
 * POST call to v1/itemIds:get that sends a GetItemIdsRequest and parses a GetItemIdsResponse; set
 * routes to setParam.
 */
package unnamed;

public final class ItemIdsGetCall extends KeepRequest {
  public ItemIdsGetCall(DataStore dataStore, GetItemIdsRequest content) {
    super((KeepApiClient) dataStore.executor, "v1/itemIds:get", content, GetItemIdsResponse.class);
  }

  @Override
  public void set(String fieldName, Object value) {
    super.setParam(fieldName, value);
  }
}
