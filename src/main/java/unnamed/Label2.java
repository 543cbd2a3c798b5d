package unnamed;

public final class Label2 extends GenericModel {

  /**
   * The id is an ItemId2 object, not a string. The string itself is in id.id.
   */
  @Key public ItemId2 id;
  @Key public String name;

  public Label2() {}

  @Override
  public Label2 clone() {
    return (Label2) super.clone();
  }

  @Override
  public void set(String fieldName, Object value) {
    super.setInternal(fieldName, value);
  }

  // The argument is not used; the superclass is always given 0.
  public Label2(int i) {
    super(0);
  }
}
