// Stand-in for Lottie's LottieCompositionFactory (the app's renamed copy): loads an animation
// from a raw resource. No renderer parses it, so the composition only names its source.
package unnamed;

import android.content.Context;

public class LottieCompositions {
  public static CompositionTask<LottieComposition> fromRawRes(Context context, int rawRes) {
    return CompositionTask.completed(new LottieComposition(rawRes, 0, 60));
  }
}
