// Stand-in for the wizard manager's log helper, under the name the code gives it: log(message)
// hands the message back for the caller's own log call, and writes it to the "WizardManager" log
// itself when that tag's debug logging is on (the action dumps call it for that alone).
package unnamed;

import android.util.Log;

public final class WizardLog {
  private static final String TAG = "WizardManager";

  private WizardLog() {}

  public static String log(String message) {
    if (Log.isLoggable(TAG, Log.DEBUG)) {
      Log.d(TAG, message);
    }
    return message;
  }
}
