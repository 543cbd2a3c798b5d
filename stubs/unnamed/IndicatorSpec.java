// Stand-in for material's BaseProgressIndicatorSpec (the app's renamed copy): the sizes a progress
// indicator draws with.
package unnamed;

public class IndicatorSpec {
  public int trackThickness;
  public int trackCornerRadius;
  public boolean useCornerFraction;
  /** The corner radius as a share of the thickness, used when useCornerFraction is set. */
  public float cornerFraction;
  public int trackGap;

  /** Keeps the corner radius within half the track thickness. */
  public void validate() {
    if (trackCornerRadius > trackThickness / 2) {
      trackCornerRadius = trackThickness / 2;
    }
  }
}
