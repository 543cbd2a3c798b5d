// Stand-in for Glide's RequestManagerRetriever, under the name the code gives it: hands out the
// request manager for a context. The stand-in loader (ImageLoader) is one app-wide manager, so
// every context gets it; the first-frame waiter registers nothing (no hardware bitmaps here).
package unnamed;

import android.app.Activity;
import android.content.Context;

public final class RequestRetriever {
    /** Glide's first-frame waiter: nothing to wait for in the stand-in. */
    public final ActivityWatcher activityWatcher = new ActivityWatcher();
    public final ManagerFactory managerFactory = new ManagerFactory();

    public ImageLoader get(Context context) {
        return ImageLoader.get(context);
    }

    public static final class ActivityWatcher {
        public void register(Activity activity) {
        }
    }
}
