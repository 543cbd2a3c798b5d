/*
 * Holds a single serverPermId key field inside ContentMetadata; clone keeps the type and set uses
 * setInternal.
 */
package unnamed;

public final class GmailMetadata extends GenericModel {

  @Key private String serverPermId;

  @Override
  public GmailMetadata clone() {
    return (GmailMetadata) super.clone();
  }

  @Override
  public void set(String fieldName, Object value) {
    super.setInternal(fieldName, value);
  }
}
