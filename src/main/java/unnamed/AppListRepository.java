package unnamed;

import android.content.Context;

/**
 * The device's app and media lists as the setup companion's summary screens and the exporters
 * are handed them (R8 merged several of the app's small helpers under this name; only the
 * context-bound form is written, see the notes of the callers that ask for more).
 */
public final class AppListRepository {
    public final Context context;

    public AppListRepository(Context context) {
        this.context = context;
    }
}
