package unnamed;

import java.util.ArrayList;

/**
 * androidx.recyclerview's DefaultItemAnimator under the names that its remove-animation listener
 * (ItemRemoveAnimatorListener) gives it: the running remove animations, the remove's end and the end of all
 * animations.
 */
public class ListItemAnimator extends DefaultItemAnimator {
    /** mRemoveAnimations: the holders whose remove animation runs. */
    public final ArrayList pendingRemovals = new ArrayList();

    /**
     * dispatchRemoveFinished: tells the animator's listeners that holder's remove animation ended; the RecyclerView
     * stand-in's ItemAnimator keeps no listeners (see DefaultItemAnimator), so it tells no one.
     */
    public void finishRemoval(ListItemHolder holder) {
    }

    /** dispatchFinishedWhenDone. */
    public void dispatchFinished() {
        c();
    }
}
