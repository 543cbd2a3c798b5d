// Stand-in for setupcompat's SetupMetricsLogger (the app's renamed copy):
// a(Context) gets it, c logs a metric; see SetupLogger.
package unnamed;

import android.content.Context;
import com.google.android.setupcompat.logging.ScreenKey;
import com.google.android.setupcompat.logging.SetupMetric;

public final class SetupMetricsLogger extends SetupLogger {
  private SetupMetricsLogger(Context context) {
    super(context);
  }

  public static SetupMetricsLogger a(Context context) {
    return new SetupMetricsLogger(context);
  }

  public void c(ScreenKey screen, SetupMetric metric) {
    logMetric(screen, metric);
  }
}
