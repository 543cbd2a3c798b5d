// Stand-in for Lottie's LottieCompositionFactory (the app's renamed copy as another name); see
// LottieCompositions.
package unnamed;

public final class CompositionLoader extends LottieCompositions {}
