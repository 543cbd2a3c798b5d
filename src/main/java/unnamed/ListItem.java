/*
 * One entry of a ListNote, with checked, text and version fields, its own ItemId2, a
 * parentListItemId, and a Long sortValue marked @JsonString.
 */
package unnamed;

public final class ListItem extends GenericModel {

  @Key private Boolean checked;
  @Key private ItemId2 listItemId;
  @Key private ItemId2 parentListItemId;
  @JsonString @Key private Long sortValue;
  @Key private String text;
  @Key private String version;

  @Override
  public ListItem clone() {
    return (ListItem) super.clone();
  }

  @Override
  public void set(String fieldName, Object value) {
    super.setInternal(fieldName, value);
  }
}
