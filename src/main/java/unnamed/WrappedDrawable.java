package unnamed;

import android.graphics.drawable.Drawable;

/**
 * A drawable that wraps another (AndroidX core's WrappedDrawable, a Drawable), as
 * ProgressBarTintHelper's tileify walks it.
 */
public abstract class WrappedDrawable extends Drawable {
    /** The drawable inside the wrapper, or null. */
    public abstract Drawable getWrappedDrawable();

    // guess: the one call after the inner drawable was walked; the first commit shows it only under
    // its short name, with no argument and no result
    public abstract void b();
}
