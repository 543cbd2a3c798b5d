/*
 * Declares no key fields of its own; it only narrows clone and routes set to setInternal.
 */
package unnamed;

public final class SortNotesResponse extends GenericModel {
  @Override
  public SortNotesResponse clone() {
    return (SortNotesResponse) super.clone();
  }

  @Override
  public void set(String fieldName, Object value) {
    super.setInternal(fieldName, value);
  }
}
