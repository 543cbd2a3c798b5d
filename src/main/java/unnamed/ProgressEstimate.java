package unnamed;

/**
 * Holds the state of the progress and time estimate animation.
 */
final class ProgressEstimate {

  public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/util/ProgressAndTimeEstimateAnimation");

  public float progress = 0.0f;

  // The estimated duration, returned by getEstimatedDuration().
  public double estimateSeconds = -1.0;

  public long startTimeMillis = 0;

  // Reset to 0 by resetLastUpdate().
  public long lastUpdateMillis = 0;

  public float smoothedProgress = 0.0f;

  /**
   * Stays -1 until an end time is estimated.
   */
  public long estimatedEndMillis = -1;

  public ProgressEstimate() {
  }

  /**
   * Truncates toward zero: 12.9 seconds gives 12, and the unset -1.0 gives -1.
   */
  final long getEstimatedDuration() {
    return (long)this.estimateSeconds;
  }

  final void resetLastUpdate() {
    this.lastUpdateMillis = 0;
  }
}
