package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The migration's analytics: session properties (source platform, manufacturer, ...) that the
 * controllers set, and the events the flow logs with them. Nothing is sent anywhere: events go to
 * the log with the properties set so far.
 */
public final class Analytics {
  private static final String TAG = "Analytics";

  /** Properties the session has set, in the order they were first set. */
  public final Map<String, String> properties = new LinkedHashMap<>();

  public final Context context;

  public Analytics(Context context) {
    this.context = context;
  }

  public static Analytics forContext(Context context) {
    return new Analytics(context.getApplicationContext() != null ? context.getApplicationContext() : context);
  }

  public void setSourcePlatform(String platform) {
    properties.put("source_platform", platform);
  }

  public void logEvent(String event) {
    Log.i(TAG, event + " " + properties);
  }
}
