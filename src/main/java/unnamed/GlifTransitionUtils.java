package unnamed;

import android.content.Context;
import android.provider.Settings;

/** Whether setup screens animate their changes. */
public final class GlifTransitionUtils {
  private GlifTransitionUtils() {}

  /** Screen changes animate unless the system's animator duration scale turns animations off. */
  public static boolean supportsFragmentTransitions(Context context) {
    return Settings.Global.getFloat(
            context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f)
        != 0.0f;
  }
}
