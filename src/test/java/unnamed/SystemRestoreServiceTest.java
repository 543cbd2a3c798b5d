package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.backup.BackupManager;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import androidx.datastore.core.DataStore;
import com.google.android.apps.restore.systemrestore.SystemRestoreService;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBackupManager;

/** The service that runs the Android backup restore of the chosen restore set for the app-data and finish-setup jobs. */
@RunWith(RobolectricTestRunner.class)
public class SystemRestoreServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowBackupManager transport = Shadow.extract(new BackupManager(app));

    /**
     * Keeps the restore set to restore (token, packages) in the app's system restore data, through the first commit's
     * update of that store (AddItemsSuspend). No caller of that update is in any file: the set is an earlier step's state.
     */
    private void chooseRestoreSet(long token, String... packages) throws InterruptedException {
        DataStore store = (DataStore) ComponentLookup.get(app, AppComponent.class).systemRestoreStoreProvider.get();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> store.updateData(new AddItemsSuspend(token, Arrays.asList(packages), null), c));
    }

    /** Binds as AppDataImporter does, asks the binder to copy the data, waits for the end's broadcast and gives the error code. */
    private int copyDataToDevice() throws InterruptedException {
        SystemRestoreService service = Robolectric.buildService(SystemRestoreService.class).create().get();
        IBinder binder = service.onBind(new Intent(app, SystemRestoreService.class));
        assertEquals(0, SystemRestoreBinder.asInterface(binder).copyDataToDevice());
        // The peer runs on the app scope's threads.
        for (int i = 0; i < 500 && completions().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertEquals(1, completions().size());
        assertEquals(app.getPackageName(), completions().get(0).getPackage());
        return ((Finished) ((RestoreBinder) binder).service.getValue()).error;
    }

    private List<Intent> completions() {
        List<Intent> sent = new ArrayList<>();
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if (Constants.ACTION_SYSTEM_RESTORE_COMPLETED.equals(intent.getAction())) {
                sent.add(intent);
            }
        }
        return sent;
    }

    /** A bound client's request restores the chosen set's packages from the transport, and the end is announced. */
    @Test
    public void boundClientRestoresTheChosenPackages() throws InterruptedException {
        shadowOf(app).grantPermissions("android.permission.BACKUP");
        transport.addAvailableRestoreSets(7L, Arrays.asList("com.example.notes", "com.example.mail"));
        chooseRestoreSet(7L, "com.example.notes");
        assertEquals(0, copyDataToDevice());
        assertEquals(7L, transport.getPackageRestoreToken("com.example.notes"));
        assertEquals(0L, transport.getPackageRestoreToken("com.example.mail"));
    }

    /** A chosen set that the transport does not hold restores nothing, and the restore still ends (without error). */
    @Test
    public void restoreSetMissingOnTheTransportRestoresNothing() throws InterruptedException {
        shadowOf(app).grantPermissions("android.permission.BACKUP");
        transport.addAvailableRestoreSets(3L, Arrays.asList("com.example.notes"));
        chooseRestoreSet(7L, "com.example.notes");
        assertEquals(0, copyDataToDevice());
        assertEquals(0L, transport.getPackageRestoreToken("com.example.notes"));
    }

    /** Without the BACKUP permission no restore session opens: the restore ends with an error and still announces its end. */
    @Test
    public void withoutBackupPermissionTheRestoreFails() throws InterruptedException {
        assertEquals(-1000, copyDataToDevice());
    }
}
