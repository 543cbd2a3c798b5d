// Stand-in for the material progress indicator's animation state read by AnimationUpdateDispatcher: its mode and whether it is animating.
package unnamed;

public class AnimatedIndicator {
    /** 0 while the indicator shows nothing to animate. */
    public int mode;
    private boolean animating;

    public void setAnimating(boolean animating) {
        this.animating = animating;
    }

    /** Whether the indicator is animating; when visibleOnly, only while it is also shown (mode != 0). */
    public boolean isAnimating(boolean visibleOnly) {
        return animating && (!visibleOnly || mode != 0);
    }
}
