package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

// guess: MigrationManager.startRestore clears the stored restore choices and stores the user's new
// ones through this store (MigrationManager.kt's lifecycle tracker); the store itself is in no
// file, so the choices are kept as strings in the app's shared preferences.
public final class RestoreChoicesStore {
    private static final String PREFS = "restore_choices";
    private static final String KEY = "choices";
    private final Context context;

    public RestoreChoicesStore(Context context) {
        this.context = context;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Suspend-style: never suspends, returns Unit. */
    public Object clearRestoreChoices(Continuation continuation) {
        prefs().edit().remove(KEY).commit();
        return Unit.INSTANCE;
    }

    /** Suspend-style: never suspends, returns Unit. Each choice is kept as its string form. */
    public Object storeRestoreChoices(List choices, Continuation continuation) {
        Set<String> values = new LinkedHashSet<>();
        for (Object choice : choices) {
            values.add(String.valueOf(choice));
        }
        prefs().edit().putStringSet(KEY, values).commit();
        return Unit.INSTANCE;
    }
}
