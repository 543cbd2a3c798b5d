package unnamed;

import android.graphics.drawable.Drawable;

/**
 * A drawable that wraps another (AndroidX core's WrappedDrawable, a Drawable), as
 * ProgressBarTintHelper's tileify walks it.
 */
public abstract class WrappedDrawable extends Drawable {
    /** The drawable inside the wrapper, or null. */
    public abstract Drawable getWrappedDrawable();

    /** setWrappedDrawable under its short name: puts drawable inside the wrapper in place of the one it held. */
    public abstract void b(Drawable drawable);
}
