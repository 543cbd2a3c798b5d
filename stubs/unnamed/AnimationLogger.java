// Stand-in for setupdesign's per-class logger (the app's renamed copy): writes debug lines to the log under the class's name.
package unnamed;

import android.util.Log;

public final class AnimationLogger {
  private final String tag;

  public AnimationLogger(Class<?> owner) {
    this.tag = owner.getSimpleName();
  }

  public void debug(String message) {
    if (Log.isLoggable(tag, Log.DEBUG)) {
      Log.d(tag, message);
    }
  }
}
