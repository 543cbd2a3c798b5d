// Stand-in for Lottie's LottieListener (the app's renamed copy): told a loaded composition or a
// load failure.
package unnamed;

public interface CompositionListener<T> {
  void accept(T value);
}
