// Stand-in for material's LinearProgressIndicatorSpec (the app's renamed copy).
package unnamed;

public final class LinearIndicatorSpec extends IndicatorSpec {
  public int stopIndicatorSize;
  public int trackInset;
  public boolean defaultStopIndicatorSize = true;
  public boolean stopIndicatorSizeChanged;

  /** Keeps the corner radius and the stop indicator within the track thickness. */
  @Override
  public void validate() {
    super.validate();
    if (stopIndicatorSize > trackThickness) {
      stopIndicatorSize = trackThickness;
    }
  }
}
