/*
 * Media attached to a Note, with an ItemId2 mediaId, a type string, a temporaryUrl, a
 * thumbnailAvailable flag and one key field each for audio, drawing and image attributes.
 */
package unnamed;

public final class MediaItem extends GenericModel {

  @Key private AudioAttributes audioAttributes;
  @Key private DrawingAttributes drawingAttributes;
  @Key private ImageAttributes imageAttributes;
  @Key private ItemId2 mediaId;
  @Key private String temporaryUrl;
  @Key private Boolean thumbnailAvailable;
  @Key private String type;

  @Override
  public MediaItem clone() {
    return (MediaItem) super.clone();
  }

  @Override
  public void set(String fieldName, Object value) {
    super.setInternal(fieldName, value);
  }
}
