/*
 * Result of ItemIdsGetCall: the public itemId list of ItemId2 values.
 */
package unnamed;

import java.util.List;

public final class GetItemIdsResponse extends GenericModel {
  static {
    // ItemId2 is registered on load since it is the element type of that list.
    ClassRegistry.register(ItemId2.class);
  }

  @Key public List<ItemId2> itemId;

  @Override
  public GetItemIdsResponse clone() {
    return (GetItemIdsResponse) super.clone();
  }

  @Override
  public void set(String fieldName, Object value) {
    super.setInternal(fieldName, value);
  }
}
