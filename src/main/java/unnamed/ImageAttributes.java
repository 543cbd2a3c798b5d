/*
 * Image size and link, with Integer height and width plus a temporaryUrl; DrawingAttributes and
 * MediaItem use it as key fields.
 */
package unnamed;

public final class ImageAttributes extends GenericModel {

  @Key private Integer height;
  @Key private String temporaryUrl;
  @Key private Integer width;

  @Override
  public ImageAttributes clone() {
    return (ImageAttributes) super.clone();
  }

  @Override
  public void set(String fieldName, Object value) {
    super.setInternal(fieldName, value);
  }
}
