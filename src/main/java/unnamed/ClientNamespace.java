package unnamed;

public final class ClientNamespace extends GenericModel {

  /**
   * Public, so callers set clientId directly. It is reached through
   * KeepRequestParam.clientNamespace.
   */
  @Key public String clientId;

  public ClientNamespace() {}

  @Override
  public ClientNamespace clone() {
    return (ClientNamespace) super.clone();
  }

  @Override
  public void set(String fieldName, Object value) {
    super.setInternal(fieldName, value);
  }

  // The argument is not used; the superclass is always given 0.
  public ClientNamespace(int i) {
    super(0);
  }
}
