package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.admin.DevicePolicyManager;
import android.content.Intent;
import android.os.Looper;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import com.google.android.apps.restore.osmigration.data.credentials.importer.PasskeyRecoveryProxyActivity;
import java.security.Security;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemProperties;

/**
 * Credentials left pending in the vault reach the device's credential provider once setup has finished: the
 * setup wizard's broadcast schedules the pending import worker, which WorkManager runs through the app's worker
 * factory.
 */
@RunWith(RobolectricTestRunner.class)
public class PendingCredentialsImportWorkerTest {
    private static final String PASSWORDS = "{\"accounts\":[{\"items\":[{\"type\":\"basic-auth\"},{\"type\":\"basic-auth\"}]}]}";
    private static final String OTPS = "{\"accounts\":[{\"items\":[{\"type\":\"totp\"}]}]}";
    private final Application app = RuntimeEnvironment.getApplication();
    private final CredentialVault vault = new CredentialVault(app, new MasterKeyManager(), EmptyCoroutineContext.INSTANCE);
    /** How each run that WorkManager started through the app's worker factory ended. */
    private final List<ListenableWorker.Result> results = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() {
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new AndroidKeyStoreStandIn());
        }
        // The passkey store's registration flag and a screen lock, which the worker checks before it imports.
        ShadowSystemProperties.override("restore_android.device:45782484", "true");
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsDeviceSecure(true);
        CredentialManagerClient.receivedDocuments.clear();
        WorkerFactory appFactory = AppComponents.requireComponent(app).workerFactory();
        WorkManager.initialize(app, new WorkerFactory() {
            @Override
            public ListenableWorker createWorker(Context context, String workerClassName, WorkerParameters parameters) {
                ListenableWorker worker = appFactory.createWorker(context, workerClassName, parameters);
                return new ListenableWorker(context, parameters) {
                    @Override
                    public CompletableFuture<Result> startWork() {
                        return worker.startWork().thenApply(result -> {
                            results.add(result);
                            return result;
                        });
                    }
                };
            }
        });
    }

    @After
    public void tearDown() {
        WorkManager.initialize(app, null);
    }

    /** Stores document as the vault's pending credentials of type. */
    private void pending(CredentialType type, String document) {
        CoroutineContexts.runBlocking(new ImportContinuation(vault, type, document, null, 4));
    }

    /** Sends the setup wizard's broadcast and hands back how the worker's run that it schedules ended. */
    private ListenableWorker.Result finishSetupAndAwaitTheRun() throws InterruptedException {
        app.sendBroadcast(new Intent("com.google.android.setupwizard.SETUP_WIZARD_FINISHED"));
        for (int i = 0; i < 500 && results.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(1, results.size());
        return results.get(0);
    }

    @Test
    public void finishingSetupImportsThePendingPasswordsAndCodes() throws Exception {
        pending(CredentialType.PASSWORDS, PASSWORDS);
        pending(CredentialType.OTPS, OTPS);

        assertTrue(finishSetupAndAwaitTheRun() instanceof ListenableWorker.Result.Success);
        assertEquals(List.of(PASSWORDS, OTPS), CredentialManagerClient.receivedDocuments);
        assertTrue(vault.isEmpty());
    }

    /** With nothing pending the run hands nothing to the provider and ends the import work as done. */
    @Test
    public void anEmptyVaultImportsNothing() throws Exception {
        assertTrue(finishSetupAndAwaitTheRun() instanceof ListenableWorker.Result.Success);
        assertTrue(CredentialManagerClient.receivedDocuments.isEmpty());
    }

    /** A pending document that the provider refuses stays in the vault for the next run; the others are imported. */
    @Test
    public void aRefusedDocumentStaysInTheVault() throws Exception {
        pending(CredentialType.PASSKEYS, "[\"not a credential exchange document\"]");
        pending(CredentialType.OTPS, OTPS);

        assertTrue(finishSetupAndAwaitTheRun() instanceof ListenableWorker.Result.Success);
        assertEquals(2, CredentialManagerClient.receivedDocuments.size());
        assertFalse(vault.getCredentialFile(CredentialType.OTPS).exists());
        assertTrue(vault.getCredentialFile(CredentialType.PASSKEYS).exists());
        assertFalse(vault.isEmpty());
    }

    /**
     * Passkeys pending on a phone without a screen lock: the run (which then retries, the registration being outdated)
     * posts the set-screen-lock prompt, and its tap opens the recovery proxy, which asks for a screen lock.
     */
    @Test
    public void pendingPasskeysWithoutAScreenLockPromptForOne() throws Exception {
        ShadowSystemProperties.override("restore_android.device:45823096", "true"); // the set-screen-lock prompt's flag
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsDeviceSecure(false);
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        playServices.applicationInfo = new ApplicationInfo();
        playServices.applicationInfo.packageName = playServices.packageName;
        playServices.setLongVersionCode(262630000L);
        shadowOf(app.getPackageManager()).installPackage(playServices);
        pending(CredentialType.PASSKEYS, "{\"accounts\":[{\"email\":\"heidi@gmail.com\",\"items\":[{\"type\":\"passkey\"}]}]}");

        assertTrue(finishSetupAndAwaitTheRun() instanceof ListenableWorker.Result.Retry);
        Notification prompt = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1003);
        Intent tap = shadowOf(prompt.contentIntent).getSavedIntent();
        assertEquals("heidi@gmail.com", tap.getStringExtra("extra_account_email"));
        PasskeyRecoveryProxyActivity proxy = Robolectric.buildActivity(PasskeyRecoveryProxyActivity.class, tap).setup().get();
        assertEquals(DevicePolicyManager.ACTION_SET_NEW_PASSWORD, shadowOf(proxy).getNextStartedActivityForResult().intent.getAction());
    }

    /** Without a current passkey registration the worker asks to run again and leaves the vault alone. */
    @Test
    public void anOutdatedRegistrationRetriesWithoutImporting() throws Exception {
        ShadowSystemProperties.override("restore_android.device:45782484", "false");
        pending(CredentialType.PASSWORDS, PASSWORDS);
        ListenableWorker worker = AppComponents.requireComponent(app).workerFactory().createWorker(app,
                PendingCredentialsImportWorker.class.getName(), new WorkerParameters(UUID.randomUUID(), Data.EMPTY, 0));

        assertTrue(worker.startWork().get() instanceof ListenableWorker.Result.Retry);
        assertTrue(CredentialManagerClient.receivedDocuments.isEmpty());
        assertTrue(vault.getCredentialFile(CredentialType.PASSWORDS).exists());
    }
}
