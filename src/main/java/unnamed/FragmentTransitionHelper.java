package unnamed;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import com.google.common.flogger.GoogleLogger;

/**
 * The animations of a flow's screen changes: forwards slides (or a fade through, by flag); the
 * backwards ones are set by the flow itself.
 */
public final class FragmentTransitionHelper {
  public static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName(
          "com/google/android/apps/pixelmigrate/common/FragmentTransitionHelper");

  /** The fade-through exit animation; the slides' enter and exit animations. */
  private static final int FADE_THROUGH_EXIT = 2130772018;
  private static final int SLIDE_ENTER = 2130772031;
  private static final int SLIDE_EXIT = 2130772032;

  private FragmentTransitionHelper() {}

  public static int getFadeThroughEnterAnim(Context context) {
    return android.R.anim.fade_in;
  }

  /** Sets the forwards animation of a transaction that shows {@code toShow}. */
  public static void applyTransition(
      Context context, FragmentTransaction transaction, Fragment toShow) {
    if (!GlifTransitionUtils.supportsFragmentTransitions(context)) {
      logger
          .atInfo()
          .withInjectedLogSite(
              "com/google/android/apps/pixelmigrate/common/FragmentTransitionHelper",
              "applyForwardTransition",
              0,
              "FragmentTransitionHelper.java")
          .log("Not applying fragment transitions");
    } else if (MotionFlags.useFadeThrough()) {
      transaction.setCustomAnimations(getFadeThroughEnterAnim(context), FADE_THROUGH_EXIT, 0, 0);
    } else {
      transaction.setCustomAnimations(SLIDE_ENTER, SLIDE_EXIT, 0, 0);
    }
  }
}
