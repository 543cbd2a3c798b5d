/*
 * Note body made of a list of ListItem entries; ListItem is registered on class load as the
 * element type of that list.
 */
package unnamed;

import java.util.List;

public final class ListNote extends GenericModel {
  static {
    ClassRegistry.register(ListItem.class);
  }

  @Key private List<ListItem> listItems;

  @Override
  public ListNote clone() {
    return (ListNote) super.clone();
  }

  @Override
  public void set(String fieldName, Object value) {
    super.setInternal(fieldName, value);
  }
}
