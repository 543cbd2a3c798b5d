/*
 * Describes a linked address with a description, a title, an imageUri, and both an originalUri and
 * a sanitizedUri; ContentAssociation and ContentMetadata hold it.
 */
package unnamed;

public final class UriInfo extends GenericModel {

  @Key private String description;
  @Key private String imageUri;
  @Key private String originalUri;
  @Key private String sanitizedUri;
  @Key private String title;

  @Override
  public UriInfo clone() {
    return (UriInfo) super.clone();
  }

  @Override
  public void set(String fieldName, Object value) {
    super.setInternal(fieldName, value);
  }
}
