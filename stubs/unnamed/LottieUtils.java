// Stand-in for setupdesign's Lottie settings (the app's renamed copy): the touch-to-pause animation control follows the
// setup wizard's expressive style; whether animations run follows the system's animator duration scale.
package unnamed;

import android.content.Context;

public final class LottieUtils {
  private LottieUtils() {}

  /** Lottie's per-thread scratch cache (its Utils' thread-local; CompositionErrorHandler reads it). */
  public static final ThreadLocal perThreadCache = new ThreadLocal();

  public static boolean isFeatureEnabled(Context context) {
    return DeviceUtil.isGlifExpressiveEnabled(context);
  }

  public static boolean areAnimationsEnabled(Context context) {
    return DeviceUtil.isAnimationEnabled(context);
  }
}
