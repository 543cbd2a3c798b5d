package unnamed;

import android.content.Context;

/** Entry point of the app graph that the migration service's coroutines reach from a context. */
public interface MigrateEntryPoint {
    RestoredPackagesStore restoredPackagesStore();

    /** The app component of context as this entry point. */
    static MigrateEntryPoint entryPoint(Context context) {
        return ContextUtils.entryPoint(context, MigrateEntryPoint.class);
    }
}
