/*
 * Describes a drawing with two ImageAttributes, a background image and a snapshot, plus a
 * thumbnailId; MediaItem nests it as a key field.
 */
package unnamed;

public final class DrawingAttributes extends GenericModel {

  @Key private ImageAttributes backgroundImage;
  @Key private ImageAttributes drawingSnapshot;
  @Key private String thumbnailId;

  @Override
  public DrawingAttributes clone() {
    return (DrawingAttributes) super.clone();
  }

  @Override
  public void set(String fieldName, Object value) {
    super.setInternal(fieldName, value);
  }
}
