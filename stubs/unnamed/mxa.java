// Stand-in for material's ShapeAppearanceModel (the app's renamed copy under a short name); see
// ShapeAppearance.
package unnamed;

public final class mxa extends ShapeAppearance {
  public mxa(ShapeAppearanceBuilder builder) {
    super(builder);
  }
}
