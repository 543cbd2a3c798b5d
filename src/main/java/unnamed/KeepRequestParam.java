package unnamed;

/**
 * Every request payload here carries this. CreateLabelRequest and UpdateNoteRequest keep it
 * private.
 */
public final class KeepRequestParam extends GenericModel {

  @Key public ClientNamespace clientNamespace;

  public KeepRequestParam() {}

  @Override
  public KeepRequestParam clone() {
    return (KeepRequestParam) super.clone();
  }

  @Override
  public void set(String fieldName, Object value) {
    super.setInternal(fieldName, value);
  }

  // The argument is not used; the superclass is always given 0.
  public KeepRequestParam(int i) {
    super(0);
  }
}
