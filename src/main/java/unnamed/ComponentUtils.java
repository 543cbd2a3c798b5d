package unnamed;

import android.content.Context;
import android.os.Looper;

/** Static access to the app component for code that is not injected. */
public final class ComponentUtils {
    private ComponentUtils() {}

    /** The component of the context's application, as the utilities' entry point. */
    public static UtilsComponent getComponent(Context context) {
        return ComponentLookup.get(context.getApplicationContext(), UtilsComponent.class);
    }

    public static boolean isOnMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
