/*
 * Groups per-source metadata, with one key field each for AogMetadata, CalendarMetadata,
 * DocsMetadata, DrawingsMetadata, GmailMetadata, SheetsMetadata, SlidesMetadata and UriInfo, and
 * is nested inside ContentAssociation. clone keeps this type and set writes through setInternal.
 */
package unnamed;

public final class ContentMetadata extends GenericModel {

  @Key private AogMetadata aogMetadata;
  @Key private CalendarMetadata calendarMetadata;
  @Key private DocsMetadata docsMetadata;
  @Key private DrawingsMetadata drawingsMetadata;
  @Key private GmailMetadata gmailMetadata;
  @Key private SheetsMetadata sheetsMetadata;
  @Key private SlidesMetadata slidesMetadata;
  @Key private UriInfo uriInfo;

  @Override
  public ContentMetadata clone() {
    return (ContentMetadata) super.clone();
  }

  @Override
  public void set(String fieldName, Object value) {
    super.setInternal(fieldName, value);
  }
}
