package unnamed;

import android.content.Context;
import android.view.View;

/** Display facts of a context. */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static boolean isRtl(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
