/*
 * POST call to v1/labels:create that sends a CreateLabelRequest and reads a CreateLabelResponse;
 * set goes to request parameters.
 */
package unnamed;

public final class CreateLabelCall extends KeepRequest {
  public CreateLabelCall(DataStore dataStore, CreateLabelRequest content) {
    super((KeepApiClient) dataStore.executor, "v1/labels:create", content, CreateLabelResponse.class);
  }

  @Override
  public void set(String fieldName, Object value) {
    super.setParam(fieldName, value);
  }
}
