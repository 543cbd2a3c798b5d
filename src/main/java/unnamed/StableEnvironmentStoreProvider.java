package unnamed;

import android.content.Context;

/** The one StableEnvironmentStore of the app. */
public final class StableEnvironmentStoreProvider {
    private static StableEnvironmentStore instance;

    private StableEnvironmentStoreProvider() {
    }

    public static synchronized StableEnvironmentStore get(Context context) {
        if (instance == null) {
            instance = new StableEnvironmentStore(context.getApplicationContext());
        }
        return instance;
    }
}
