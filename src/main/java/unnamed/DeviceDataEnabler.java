/*
 * Runs device data backup work on a fixed coroutine context. Each public method hands a body to
 * withContext with that context, so the caller suspends until the body is done. setDataEnabled
 * schedules a backup for an account through the backup client. enableBackup does that first, then
 * checks system backup and compares the account.
 */
package unnamed;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.app.backup.BackupManager;

public final class DeviceDataEnabler {
    public static final Logger3 logger = Logger3.getLogger("com/google/android/apps/restore/backup/common/devicedata/DeviceDataEnabler");
    /**
     * The context that all three methods switch to.
     */
    public final CoroutineContext scope;
    public final ExecutorClient preferences;
    public final BackupClient dataClient;
    public final BackupManager backupManager;
    public final DeviceDataStore flags;

    public DeviceDataEnabler(CoroutineContext coroutineContextHolder, ExecutorClient coroutineDispatcher, BackupClient backupClient, BackupManager backupManager, DeviceDataStore deviceDataStore) {
        // Fails fast with NullPointerException on a null context or backup manager; the other
        // three arguments aren't checked.
        coroutineContextHolder.getClass();
        backupManager.getClass();
        this.scope = coroutineContextHolder;
        this.preferences = coroutineDispatcher;
        this.dataClient = backupClient;
        this.backupManager = backupManager;
        this.flags = deviceDataStore;
    }

    public final Object prepare(Continuation continuation) {
        return BuildersKt.withContext(this.scope, new WatcherBlock(this, (Continuation) null, 19), continuation);
    }

    public final Object setDataEnabled(String accountName, boolean enabled, Continuation continuation) {
        Object withContext = BuildersKt.withContext(this.scope, new DeviceDataContinuation(this, accountName, enabled, null, 0), continuation);
        // The body's own value is dropped, and callers get Unit unless the call suspends.
        return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : Unit.INSTANCE;
    }

    /**
     * Turns device data backup on for the account (enableMms is handed on to setDataEnabled). True
     * when system backup is then on with this account as its backup account.
     */
    public final Object enableBackup(String accountName, boolean enableMms, Continuation continuation) {
        return BuildersKt.withContext(this.scope, new DeviceDataContinuation(this, accountName, enableMms, null, 2, null), continuation);
    }
}
