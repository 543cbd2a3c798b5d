/*
 * Element of Note.metadata that pairs a ContentMetadata, an ItemId2 metadataId and a UriInfo as
 * key fields; set writes through setInternal.
 */
package unnamed;

public final class ContentAssociation extends GenericModel {

  @Key private ContentMetadata associatedContent;
  @Key private ItemId2 metadataId;
  @Key private UriInfo uriInfo;

  @Override
  public ContentAssociation clone() {
    return (ContentAssociation) super.clone();
  }

  @Override
  public void set(String fieldName, Object value) {
    super.setInternal(fieldName, value);
  }
}
