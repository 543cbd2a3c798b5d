package unnamed;

public final class ListLabelsRequest extends GenericModel {

  @Key public KeepRequestParam keepRequestParam;
  /**
   * Same String type as ListLabelsResponse.nextPageToken, so a value can be copied across
   * directly.
   */
  @Key public String pageToken;

  public ListLabelsRequest() {}

  @Override
  public ListLabelsRequest clone() {
    return (ListLabelsRequest) super.clone();
  }

  @Override
  public void set(String fieldName, Object value) {
    super.setInternal(fieldName, value);
  }

  // The argument is not used; the superclass is always given 0.
  public ListLabelsRequest(int i) {
    super(0);
  }
}
