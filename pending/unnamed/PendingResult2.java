/*
 * Animation listener for one AbstractActionBarView. attach stores the running animation on the
 * owner and the index to report. Start calls the owner's access$100. An end that was not preceded
 * by a cancel clears currentAnimation and passes the stored index to access$000.
 */
package unnamed;

public final class PendingResult2 implements AnimatorCallbacks {
    int index;
    final AbstractActionBarView owner;
    private boolean paused;
    
    protected PendingResult2(AbstractActionBarView owner) {
        this.owner = owner;
        paused = false;
    }

    @Override
    public final void onAnimationEnd() {
        // A cancelled animation leaves the view as it is
        if (!paused) {
            final AbstractActionBarView owner;
            owner = this.owner;
            owner.currentAnimation = null;
            AbstractActionBarView.access$000(owner, this.index);
        }
    }

    @Override
    public final void onAnimationStart() {
        AbstractActionBarView.access$100(this.owner);
        // Cleared on each start so a cancel from an earlier run does not stop this run's end
        // handling.
        this.paused = false;
    }

    @Override
    public final void onAnimationCancel() {
        this.paused = true;
    }
    
    public final void attach(ProxyHolder animation, final int index) {
        this.owner.currentAnimation = animation;
        this.index = index;
    }
}
