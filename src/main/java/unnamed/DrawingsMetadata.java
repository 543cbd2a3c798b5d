/*
 * Holds one documentId key field, nested in ContentMetadata; clone keeps the subtype and set uses
 * setInternal.
 */
package unnamed;

public final class DrawingsMetadata extends GenericModel {

  @Key private String documentId;

  @Override
  public DrawingsMetadata clone() {
    return (DrawingsMetadata) super.clone();
  }

  @Override
  public void set(String fieldName, Object value) {
    super.setInternal(fieldName, value);
  }
}
