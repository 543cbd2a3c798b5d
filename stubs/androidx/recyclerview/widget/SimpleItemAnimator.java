// Stand-in for androidx.recyclerview.widget.SimpleItemAnimator: an item animator whose change animations can be turned off.
package androidx.recyclerview.widget;

public abstract class SimpleItemAnimator extends RecyclerView.ItemAnimator {
    /** Whether item changes are animated (cross-faded); a screen turns it off to update in place. */
    public boolean mSupportsChangeAnimations = true;
}
