/*
 * Keeps a context and a package map that is computed lazily. A supplier bound to this mapper
 * produces the map on first access, so construction does no mapping work.
 */
package unnamed;
import kotlin.Lazy;

import android.content.Context;

public final class AppPackageMapper {
    public static final ClassLogger logger = ClassLogger.forPath("com/google/android/apps/pixelmigrate/cloudrestore/util/AppPackageMapper");
    /** The same logger under the name that some callers use. */
    public static final ClassLogger LOGGER = logger;
    public final Context context;
    public final Lazy packageMap;

    public AppPackageMapper(Context context) {
        this.context = context;
        this.packageMap = new LazyValue(new DelegatingSupplier(this, 1));
    }
}
