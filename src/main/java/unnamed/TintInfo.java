package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/** A tint to lay over a drawable (AppCompat's TintInfo): a colour list and a blend mode, each with a flag that it is set. */
public class TintInfo {
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    public boolean hasTintList;
    public boolean hasTintMode;
}
