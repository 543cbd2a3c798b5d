package unnamed;

public final class GetItemIdsRequest extends GenericModel {

  @Key public KeepRequestParam keepRequestParam;
  @Key public Long numberOfIds;

  public GetItemIdsRequest() {}

  @Override
  public GetItemIdsRequest clone() {
    return (GetItemIdsRequest) super.clone();
  }

  @Override
  public void set(String fieldName, Object value) {
    super.setInternal(fieldName, value);
  }

  // The argument is not used; the superclass is always given 0.
  public GetItemIdsRequest(int i) {
    super(0);
  }
}
