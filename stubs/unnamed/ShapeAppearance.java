// Stand-in for material's ShapeAppearanceModel (the app's renamed copy): a card's four corner
// sizes in pixels.
package unnamed;

public class ShapeAppearance {
  public final float topLeftCornerSize;
  public final float topRightCornerSize;
  public final float bottomRightCornerSize;
  public final float bottomLeftCornerSize;

  public ShapeAppearance(ShapeAppearanceBuilder builder) {
    topLeftCornerSize = builder.topLeftCornerSize;
    topRightCornerSize = builder.topRightCornerSize;
    bottomRightCornerSize = builder.bottomRightCornerSize;
    bottomLeftCornerSize = builder.bottomLeftCornerSize;
  }

  /** The corner radii in the order GradientDrawable takes them: each corner's x and y. */
  public float[] toRadii() {
    return new float[] {
      topLeftCornerSize, topLeftCornerSize, topRightCornerSize, topRightCornerSize,
      bottomRightCornerSize, bottomRightCornerSize, bottomLeftCornerSize, bottomLeftCornerSize
    };
  }
}
