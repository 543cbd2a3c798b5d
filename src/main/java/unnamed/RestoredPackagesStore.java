package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.Set;

/** The system packages restored before on this device (MigrationManager.fetchPreviouslyRestoredPackages). */
public final class RestoredPackagesStore {
    // guess: file and key names; no file shows where the packages are kept
    private static final String PREFS = "restored_packages";
    private static final String KEY = "packages";

    public final Context context;

    public RestoredPackagesStore(Context context) {
        this.context = context;
    }

    /** Suspending read of the packages; the set is ready at once. */
    public Object fetch(kotlin.coroutines.Continuation continuation) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        Set<String> packages = prefs.getStringSet(KEY, Collections.emptySet());
        return GuavaImmutableSet.o(packages);
    }
}
