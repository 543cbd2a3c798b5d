/*
 * Holds a single documentId key field for ContentMetadata; clone keeps the type and set uses
 * setInternal.
 */
package unnamed;

public final class DocsMetadata extends GenericModel {

  @Key private String documentId;

  @Override
  public DocsMetadata clone() {
    return (DocsMetadata) super.clone();
  }

  @Override
  public void set(String fieldName, Object value) {
    super.setInternal(fieldName, value);
  }
}
