// Stand-in for androidx.core.view.WindowInsetsAnimationCompat.Impl (shrunk name): one insets animation's fraction and type.
package unnamed;

/** An insets animation as ProxyHolder reads it: its fraction (0 to 1) and its insets type mask. */
public interface ProgressAnimator {
    float getValue();

    int getIndexValue();

    void setValue(float fraction);
}
