/*
 * Holds one AogNoteId key field; clone narrows the copy's type, and set writes through
 * setInternal.
 */
package unnamed;

public final class AogMetadata extends GenericModel {

  @Key private AogNoteId aogNoteId;

  @Override
  public AogMetadata clone() {
    return (AogMetadata) super.clone();
  }

  @Override
  public void set(String fieldName, Object value) {
    super.setInternal(fieldName, value);
  }
}
