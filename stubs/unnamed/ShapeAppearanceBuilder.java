// Stand-in for material's ShapeAppearanceModel.Builder (the app's renamed copy): starts from a
// shape and changes its corner sizes.
package unnamed;

public final class ShapeAppearanceBuilder {
  float topLeftCornerSize;
  float topRightCornerSize;
  float bottomRightCornerSize;
  float bottomLeftCornerSize;

  public ShapeAppearanceBuilder(ShapeAppearance start) {
    topLeftCornerSize = start.topLeftCornerSize;
    topRightCornerSize = start.topRightCornerSize;
    bottomRightCornerSize = start.bottomRightCornerSize;
    bottomLeftCornerSize = start.bottomLeftCornerSize;
  }

  public ShapeAppearanceBuilder(float cornerSize) {
    topLeftCornerSize = topRightCornerSize = bottomRightCornerSize = bottomLeftCornerSize = cornerSize;
  }

  public void setTopLeftCornerSize(float size) {
    topLeftCornerSize = size;
  }

  public void setTopRightCornerSize(float size) {
    topRightCornerSize = size;
  }

  public void setBottomRightCornerSize(float size) {
    bottomRightCornerSize = size;
  }

  public void setBottomLeftCornerSize(float size) {
    bottomLeftCornerSize = size;
  }
}
