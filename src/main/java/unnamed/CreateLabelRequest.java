package unnamed;

public final class CreateLabelRequest extends GenericModel {

  @Key private KeepRequestParam keepRequestParam;
  /**
   * label is public, but keepRequestParam is private, so outside code writes it through set by
   * key.
   */
  @Key public Label2 label;

  public CreateLabelRequest() {}

  @Override
  public CreateLabelRequest clone() {
    return (CreateLabelRequest) super.clone();
  }

  @Override
  public void set(String fieldName, Object value) {
    super.setInternal(fieldName, value);
  }

  // The argument is not used; the superclass is always given 0.
  public CreateLabelRequest(int i) {
    super(0);
  }
}
