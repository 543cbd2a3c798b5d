/*
 * Holds the Note returned by NotesUpdateCall in a public field; set writes through setInternal.
 */
package unnamed;

public final class UpdateNoteResponse extends GenericModel {

  @Key public Note note;

  @Override
  public UpdateNoteResponse clone() {
    return (UpdateNoteResponse) super.clone();
  }

  @Override
  public void set(String fieldName, Object value) {
    super.setInternal(fieldName, value);
  }
}
