// Stand-in for setupdesign's Lottie hint helper, under the name the code gives it: it hands a screen's
// hint strings to its animation. Lottie draws nothing here, so the hints become the view's description.
package unnamed;

import android.content.Context;
import com.airbnb.lottie.LottieAnimationView;
import java.util.List;

public final class HintListHelper {
  private static final HintListHelper INSTANCE = new HintListHelper();

  /** The shared helper. */
  public static HintListHelper get() {
    return INSTANCE;
  }

  /** Gives {@code view} the hints in order, one a line. */
  public void applyHints(Context context, LottieAnimationView view, List<String> hints) {
    view.setContentDescription(String.join("\n", hints));
  }
}
