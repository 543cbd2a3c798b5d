/*
 * Gathers start callbacks from every animator in its AnimatorGroup. When the count reaches the
 * group's animator count, it forwards one start to the group callback and resets the count, the
 * finished flag and the group's started flag. The first end is forwarded, and later ends are
 * dropped until the next full round of starts.
 */
package unnamed;

final class AnimatorListener extends AnimationListenerBase {
    final AnimatorGroup outer;
    private boolean finished = false;
    private int pendingCount = 0;

    public AnimatorListener(AnimatorGroup animatorGroup) {
        super();
        this.outer = animatorGroup;
    }

    @Override
    public final void onAnimationStart() {
        int i = this.pendingCount + 1;
        this.pendingCount = i;
        AnimatorGroup animatorGroup = this.outer;
        if (i == animatorGroup.animators.size()) {
            AnimatorCallback callback = animatorGroup.listener;
            if (callback != null) {
                callback.onAnimationStart();
            }
            this.pendingCount = 0;
            this.finished = false;
            animatorGroup.started = false;
        }
    }

    @Override
    public final void onAnimationEnd() {
        if (this.finished) {
            return;
        }
        this.finished = true;
        AnimatorCallback callback = this.outer.listener;
        if (callback != null) {
            callback.onAnimationEnd();
        }
    }
}
