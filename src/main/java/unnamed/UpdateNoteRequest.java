/*
 * Body sent by NotesUpdateCall: the changed Note, a NoteUpdateMask, ItemId2 list items to delete
 * and a KeepRequestParam. Only note is public.
 */
package unnamed;

import java.util.List;

public final class UpdateNoteRequest extends GenericModel {
  static {
    // ItemId2 is registered on load as the element type of listItemsToDelete.
    ClassRegistry.register(ItemId2.class);
  }

  @Key private KeepRequestParam keepRequestParam;
  @Key private List<ItemId2> listItemsToDelete;
  @Key public Note note;
  @Key private NoteUpdateMask updateMask;

  public UpdateNoteRequest() {}

  @Override
  public UpdateNoteRequest clone() {
    return (UpdateNoteRequest) super.clone();
  }

  @Override
  public void set(String fieldName, Object value) {
    super.setInternal(fieldName, value);
  }

  // The argument is not used; the superclass is always given 0.
  public UpdateNoteRequest(int i) {
    super(0);
  }
}
