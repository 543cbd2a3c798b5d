// Stand-in for setupcompat's SetupMetricsLogger (the app's renamed copy as another name); see
// SetupLogger.
package unnamed;

import android.content.Context;

public final class SetupMetricsClient extends SetupLogger {
  private SetupMetricsClient(Context context) {
    super(context);
  }

  public static SetupMetricsClient getInstance(Context context) {
    return new SetupMetricsClient(context);
  }
}
