/*
 * Holds one documentId key field for ContentMetadata; clone keeps the type and set uses
 * setInternal.
 */
package unnamed;

public final class SlidesMetadata extends GenericModel {

  @Key private String documentId;

  @Override
  public SlidesMetadata clone() {
    return (SlidesMetadata) super.clone();
  }

  @Override
  public void set(String fieldName, Object value) {
    super.setInternal(fieldName, value);
  }
}
