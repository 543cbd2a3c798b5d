package unnamed;

import android.app.Activity;
import android.os.Bundle;

/** Told of the app's activity lifecycle events through LifecycleCallbacks; each event is optional. */
public interface LifecycleListener {
    default void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    default void onActivityStarted(Activity activity) {}

    default void onActivityResumed(Activity activity) {}

    default void onActivityPaused(Activity activity) {}

    default void onActivityStopped(Activity activity) {}

    default void onActivityDestroyed(Activity activity) {}

    default void onTrimMemory(int level) {}
}
