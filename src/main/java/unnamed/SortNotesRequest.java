/*
 * Body sent by NotesSortCall: a KeepRequestParam and a public noteIds list of ItemId2 values.
 */
package unnamed;

import java.util.List;

public final class SortNotesRequest extends GenericModel {
  static {
    // ItemId2 is registered on load as the element type of noteIds.
    ClassRegistry.register(ItemId2.class);
  }

  @Key public KeepRequestParam keepRequestParam;
  @Key public List<ItemId2> noteIds;

  public SortNotesRequest() {}

  @Override
  public SortNotesRequest clone() {
    return (SortNotesRequest) super.clone();
  }

  @Override
  public void set(String fieldName, Object value) {
    super.setInternal(fieldName, value);
  }

  // The argument is not used; the superclass is always given 0.
  public SortNotesRequest(int i) {
    super(0);
  }
}
