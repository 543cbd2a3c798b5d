// Stand-in for Glide's RequestManagerFactory, under the name the code gives it: the request
// manager for a lifecycle is the app-wide stand-in loader, whatever the lifecycle or visibility.
package unnamed;

import android.content.Context;
import androidx.lifecycle.Lifecycle;

public final class ManagerFactory {
    public ImageLoader getOrCreate(Context context, ImageLoader loader, Lifecycle lifecycle, boolean visible) {
        return loader;
    }
}
