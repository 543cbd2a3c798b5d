package unnamed;

import android.content.Intent;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

/**
 * Clears the stored Photos backup settings when the Google account they name leaves the device:
 * the broadcast's authAccount must match the stored account and its accountType be com.google
 * (SuspendWorkLambda case 17 does the work on the held scope).
 */
public final class PhotosBackupAccountReceiver implements IntentHandler {
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/restore/backup/photos/datastore/PhotosBackupAccountReceiver");
    public final PhotosBackupSettingsStore dataStore;
    /** The Photos backup client whose clearOptInBackupSettings clears the settings. */
    public final Provider dataStoreProvider;
    private final CoroutineScope scope;

    public PhotosBackupAccountReceiver(PhotosBackupSettingsStore dataStore, Provider dataStoreProvider, CoroutineScope scope) {
        this.dataStore = dataStore;
        this.dataStoreProvider = dataStoreProvider;
        this.scope = scope;
    }

    @Override
    public final PendingResult3 onReceive(Intent intent) {
        intent.getClass();
        return FutureAwaitKt.future(scope, new SuspendWorkLambda(this, intent, null, 17));
    }
}
