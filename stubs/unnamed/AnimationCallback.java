// Stand-in for androidx.core.view.WindowInsetsAnimationCompat.Callback (shrunk name): what a view hears of its insets animations.
package unnamed;

/** Told of a view's window-insets animations; ProxyHolder.setInsetsAnimationCallback installs it. */
public abstract class AnimationCallback {
}
