// Stand-in for androidx.recyclerview.widget.OrientationHelper, under the name the code gives it:
// measures a list's children along its orientation.
package unnamed;

import android.view.View;

public abstract class OrientationHelper {
    /** The child's end edge, decorations and margins included. */
    public abstract int a(View view);

    /** The child's size along the orientation, decorations and margins included. */
    public abstract int b(View view);

    /** The child's start edge, decorations and margins included. */
    public abstract int d(View view);

    /** Where the padded area ends. */
    public abstract int f();

    /** Where the padded area starts. */
    public abstract int j();

    /** How much the total space changed since the last layout. */
    public abstract int o();
}
