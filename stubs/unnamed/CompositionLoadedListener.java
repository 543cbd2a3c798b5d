// Stand-in for Lottie's LottieListener (the app's renamed copy under another name): told a
// loaded composition.
package unnamed;

public interface CompositionLoadedListener {
  void onCompositionLoaded(Object composition);
}
