/*
 * Holds the Note returned by NotesCreateCall in a public field; set writes through setInternal.
 */
package unnamed;

public final class CreateNoteResponse extends GenericModel {

  @Key public Note note;

  @Override
  public CreateNoteResponse clone() {
    return (CreateNoteResponse) super.clone();
  }

  @Override
  public void set(String fieldName, Object value) {
    super.setInternal(fieldName, value);
  }
}
