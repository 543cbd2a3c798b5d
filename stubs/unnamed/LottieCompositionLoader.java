// Stand-in for Lottie's LottieCompositionFactory.fromRawResSync (the app's renamed copy): the
// composition of a raw resource, loaded at once, through the LottieCompositions stand-in.
package unnamed;

import android.content.Context;

public final class LottieCompositionLoader {
  /** A load's outcome: the composition, or null when it failed. */
  public static final class Result {
    public final LottieComposition value;

    Result(LottieComposition value) {
      this.value = value;
    }
  }

  private LottieCompositionLoader() {}

  public static Result loadSync(Context context, int rawRes) {
    LottieComposition[] loaded = new LottieComposition[1];
    LottieCompositions.fromRawRes(context, rawRes)
        .addListener((CompositionListener<LottieComposition>) composition -> loaded[0] = composition);
    return new Result(loaded[0]);
  }
}
