/*
 * Model with two string key fields, aogId and aogNoteType; clone keeps the subtype and set
 * delegates to setInternal.
 */
package unnamed;

public final class AogNoteId extends GenericModel {

  @Key private String aogId;
  @Key private String aogNoteType;

  @Override
  public AogNoteId clone() {
    return (AogNoteId) super.clone();
  }

  @Override
  public void set(String fieldName, Object value) {
    super.setInternal(fieldName, value);
  }
}
