package unnamed;

import android.content.Context;

/** Context helpers of the injection machinery under their short names; see {@link ContextUtils}. */
public final class ree {
    private ree() {}

    public static boolean j(Context context) {
        return ContextUtils.isGetContextFixDisabled(context);
    }

    public static <T> T k(Object owner, Class<T> entryPoint) {
        return ContextUtils.getEntryPoint(owner, entryPoint);
    }

    public static <T> T l(Object owner, Class<T> entryPoint) {
        return ContextUtils.getEntryPoint(owner, entryPoint);
    }
}
