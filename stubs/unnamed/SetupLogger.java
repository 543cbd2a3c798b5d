// Stand-in for setupcompat's SetupMetricsLogger (the app's renamed copy). The real one hands
// metrics to the setup wizard; this one writes them to the log.
package unnamed;

import android.content.Context;
import android.util.Log;
import com.google.android.setupcompat.logging.ScreenKey;
import com.google.android.setupcompat.logging.SetupMetric;

public class SetupLogger {
  private static final String TAG = "SetupMetrics";
  protected final Context context;

  protected SetupLogger(Context context) {
    this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
  }

  public static SetupLogger getInstance(Context context) {
    return new SetupLogger(context);
  }

  public static SetupLogger get(Context context) {
    return getInstance(context);
  }

  public void logMetric(ScreenKey screen, SetupMetric metric) {
    Log.i(TAG, screen + " " + metric);
  }

  public void log(ScreenKey screen, SetupMetric metric) {
    logMetric(screen, metric);
  }

  public void logMetrics(ScreenKey screen, SetupMetric... metrics) {
    for (SetupMetric metric : metrics) {
      logMetric(screen, metric);
    }
  }

  public void logEvent(int event, int value) {
    Log.i(TAG, "event " + event + " = " + value);
  }
}
