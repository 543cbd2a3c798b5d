// Stand-in for Lottie's failure listener (the app's renamed copy): told why an animation could
// not be loaded.
package unnamed;

public interface LottieFailureListener {
  void onError(Object error);
}
