package unnamed;

import android.content.Context;
import android.os.UserManager;

/**
 * The prefetched app details that MigrationManager restores (PayloadRunnable case 0). They are
 * kept in the user's credential-encrypted storage, so they can be read only once the user is
 * unlocked.
 */
// guess: "inaccessible" read as credential-encrypted storage before unlock
public final class RestoreRepository {
    public final Context context;

    public RestoreRepository(Context context) {
        this.context = context;
    }

    public boolean isAccessible() {
        UserManager userManager = context.getSystemService(UserManager.class);
        return userManager == null || userManager.isUserUnlocked();
    }
}
