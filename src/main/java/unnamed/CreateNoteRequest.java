/*
 * Body sent by NotesCreateCall: a KeepRequestParam, a Note, the media to attach and a notify flag,
 * all public key fields.
 */
package unnamed;

import java.util.List;

public final class CreateNoteRequest extends GenericModel {
  static {
    // Media is registered when the class loads, since it is the element type of mediaToAttach.
    ClassRegistry.register(Media.class);
  }

  @Key public KeepRequestParam keepRequestParam;
  @Key public List<Media> mediaToAttach;
  @Key public Note note;
  @Key public Boolean shouldNotifyUser;

  public CreateNoteRequest() {}

  @Override
  public CreateNoteRequest clone() {
    return (CreateNoteRequest) super.clone();
  }

  @Override
  public void set(String fieldName, Object value) {
    super.setInternal(fieldName, value);
  }

  // The argument is not used; the superclass is always given 0.
  public CreateNoteRequest(int i) {
    super(0);
  }
}
