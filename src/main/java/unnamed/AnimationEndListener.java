/*
 * Listens to a view property animation that shifts an item view by deltaX and deltaY. A cancel
 * only zeroes the translation on the axes that moved. An end detaches the listener, then calls the
 * owner's a with the holder, removes the holder from owner.j and calls owner.c, in that order.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class AnimationEndListener extends AnimatorListenerAdapter
{
    final ViewHolder holder;
    final DefaultItemAnimator owner;
    final ViewPropertyAnimator animator;
    final int deltaY;
    final int deltaX;
    final View itemView;

    public AnimationEndListener( DefaultItemAnimator owner, ViewHolder holder, int deltaX, View itemView, int deltaY, ViewPropertyAnimator animator )
    {
        super();
        this.owner = owner;
        this.holder = holder;
        this.deltaX = deltaX;
        this.itemView = itemView;
        this.deltaY = deltaY;
        this.animator = animator;
    }

    public final void onAnimationCancel( Animator animator )
    {
        // An axis with a zero delta was never translated, so it is left as it is.
        if ( deltaX != 0 )
        {
            itemView.setTranslationX( 0.0f );
        }
        if ( deltaY != 0 )
        {
            itemView.setTranslationY( 0.0f );
        }
    }

    public final void onAnimationEnd( Animator animator )
    {
        // Detached first, so later animations run on the same ViewPropertyAnimator no longer
        // report to this listener.
        this.animator.setListener( null );
        DefaultItemAnimator owner = this.owner;
        ViewHolder holder = this.holder;
        owner.a( holder );
        owner.j.remove( holder );
        owner.c();
    }

    public final void onAnimationStart( Animator animator )
    {
    }
}
