package unnamed;

import android.widget.ProgressBar;

/** Fills a progress bar with a part of a whole. */
public final class ProgressBarUtils {
  private ProgressBarUtils() {
  }

  /**
   * Sets the bar to part / whole of its max, capped at the max (a selection larger than the
   * backup fills the bar); a whole of zero or less fills it when part is positive.
   */
  public static void setProgress(long part, Long whole, ProgressBar progressBar) {
    int max = progressBar.getMax();
    long total = whole == null ? 0 : whole;
    int progress;
    if (total <= 0) {
      progress = part > 0 ? max : 0;
    } else {
      progress = (int) Math.min(max, part * max / total);
    }
    progressBar.setProgress(progress);
  }
}
