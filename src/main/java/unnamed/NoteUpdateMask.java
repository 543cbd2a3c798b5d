/*
 * Holds a private updateField list of strings; UpdateNoteRequest carries it as its updateMask key
 * field.
 */
package unnamed;

import java.util.List;

public final class NoteUpdateMask extends GenericModel {

  @Key private List<String> updateField;

  @Override
  public NoteUpdateMask clone() {
    return (NoteUpdateMask) super.clone();
  }

  @Override
  public void set(String fieldName, Object value) {
    super.setInternal(fieldName, value);
  }
}
