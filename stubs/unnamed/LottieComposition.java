// Stand-in for Lottie's LottieComposition (the app's renamed copy): a loaded animation, here only
// its source and frame range, as no renderer draws it.
package unnamed;

public final class LottieComposition {
  public final int rawRes;
  public final int startFrame;
  public final int endFrame;

  public LottieComposition(int rawRes, int startFrame, int endFrame) {
    this.rawRes = rawRes;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }
}
