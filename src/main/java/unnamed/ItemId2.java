package unnamed;

/**
 * Shared id wrapper for notes, labels, list items, media and metadata in this package.
 */
public final class ItemId2 extends GenericModel {

  @Key public String id;

  public ItemId2() {}

  @Override
  public ItemId2 clone() {
    return (ItemId2) super.clone();
  }

  @Override
  public void set(String fieldName, Object value) {
    super.setInternal(fieldName, value);
  }

  // The argument is not used; the superclass is always given 0.
  public ItemId2(int i) {
    super(0);
  }
}
