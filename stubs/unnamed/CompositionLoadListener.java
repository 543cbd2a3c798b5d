// Stand-in for Lottie's LottieOnCompositionLoadedListener (the app's renamed copy).
package unnamed;

public interface CompositionLoadListener {
  void onLoadSuccess();
}
