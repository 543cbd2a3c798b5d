/*
 * Groups ProxyHolder animations so they can be configured once and started or cancelled together.
 * Calls to add, setShortDuration, setInterpolator2 and setListener take effect only before start2;
 * once the group is started they are ignored. start2 pushes the duration, interpolator and
 * listener into each entry, then starts the animation of each target view that is still reachable.
 * cancel cancels every entry and is the only shown code that clears started, which allows a new
 * configuration and start.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class AnimatorGroup {

    /**
     * Holds ProxyHolder entries in the order added; start2 and cancel both walk it by index.
     */
    public final ArrayList animators = new ArrayList();
    AnimationListener listener;
    public boolean started;
    /**
     * A single listener instance shared by all entries; start2 attaches it only when an outer
     * listener has been set.
     */
    private final AnimationListenerBase endListener = new AnimatorListener(this);
    private Interpolator interpolator;

    /**
     * -1 means "not set"; start2 applies the value only when it is >= 0, so entries keep their own
     * duration otherwise.
     */
    private long duration = -1;

    public final void cancel() {
        // Cancelling a group that was never started, or was already cancelled, does nothing.
        if (this.started) {

            List list = animators;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                ProxyHolder animation = (ProxyHolder) list.get(i);
                animation.cancelAnimation();
            }

            this.started = false;
        }
    }

    public final void start2() {
        // A second call while started does nothing, so entries are never configured or started
        // twice.
        if (!this.started) {

            List list = this.animators;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                ProxyHolder animation = (ProxyHolder) list.get(i);

                long duration = this.duration;
                if (duration >= 0) {
                    animation.setAnimationDuration(duration);
                }
                Interpolator interpolator = this.interpolator;
                if (interpolator != null) {
                    // The target is held weakly; if the view has been collected, both the
                    // interpolator step and the start step skip it.
                    View view = (View) ((WeakReference) animation.target).get();
                    if (view != null) {
                        view.animate().setInterpolator(interpolator);
                    }
                }
                if (this.listener != null) {
                    animation.setAnimationListener(endListener);
                }
                View view = (View) ((WeakReference) animation.target).get();
                if (view != null) {
                    view.animate().start();
                }
            }
            // Set only after the loop, so every entry is configured and started before later
            // setters start being ignored.
            this.started = true;
        }
    }

    public final void setShortDuration() {
        if (!this.started) {
            this.duration = 250;
        }
    }

    public final void setInterpolator2(Interpolator interpolator) {
        if (!this.started) {
            this.interpolator = interpolator;
        }
    }

    public final void setListener(AnimationListener listener) {
        if (!this.started) {
            this.listener = listener;
        }
    }

    public final void add(ProxyHolder animation) {
        if (!this.started) {
            this.animators.add(animation);
        }
    }

}
