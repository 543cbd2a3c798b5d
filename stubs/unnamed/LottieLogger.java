// Stand-in for Lottie's logger (Logger, the app's renamed copy): warnings go to the Android log under
// Lottie's tag.
package unnamed;

import android.util.Log;

public final class LottieLogger {
  private LottieLogger() {}

  public static void warning(String message, Throwable throwable) {
    Log.w("LOTTIE", message, throwable);
  }
}
