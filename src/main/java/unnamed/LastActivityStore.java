package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Remembers which screen of the restore flow was shown last, under a key per kind of setup. */
public final class LastActivityStore {
    static final String PREFS = "restore_flow_state";

    private LastActivityStore() {}

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void save(Context context, String key, int activity) {
        prefs(context).edit().putInt(key, activity).apply();
    }
}
