package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import com.google.android.apps.pixelmigrate.migrate.component.UsbD2dMigrateFlowActivity;
import com.google.android.apps.pixelmigrate.migrate.component.UsbD2dMigrateService;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The copy from an iPhone by cable: the USB migrate service, told by the end-to-end broadcast to take the iPhone at a
 * loopback port in place of the cable (IphoneStandIn), connects through usbmux (IosMigrationManager), and its
 * pair-and-validate step pairs with the phone through lockdown and validates it over TLS.
 */
@RunWith(RobolectricTestRunner.class)
public class IosCableMigrationTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).declareActionUnbindable("com.google.android.gms.backup.D2D_MIGRATE_HELPER");
        shadowOf(app).declareActionUnbindable("com.google.android.gms.auth.frp.FRP_BIND");
    }

    @After
    public void tearDown() {
        BaseMigrationState.reset();
        D2dMigrateState.clearInstance();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(20);
        while (!condition.getAsBoolean() && System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void pairsWithTheIphoneAndValidatesItOverTls() throws Exception {
        try (IphoneStandIn phone = new IphoneStandIn()) {
            Robolectric.buildActivity(UsbD2dMigrateFlowActivity.class,
                    new Intent("com.google.android.apps.pixelmigrate.ACTION_D2D_MIGRATE_FLOW").setClass(app, UsbD2dMigrateFlowActivity.class)).setup();
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(app).getNextStartedService();
            UsbD2dMigrateService service = Robolectric.buildService(UsbD2dMigrateService.class, intent).create().startCommand(0, 1).get();

            app.sendBroadcast(new Intent("com.google.android.apps.pixelmigrate.ACTION_LAUNCH_TARGET_E2E_TEST")
                    .putExtra("e2e_tcp_target_port", phone.port()).putExtra("e2e_ios_transfer", true));
            shadowOf(Looper.getMainLooper()).idle();
            SmartDeviceController controller = service.serviceDelegate;
            await(() -> controller.delegate instanceof IosTransferCallbacks
                    && ((IosTransferCallbacks) controller.delegate).controller.driver != null
                    && ((IosTransferCallbacks) controller.delegate).controller.driver.connections != null);
            // The flow's preparing screen asks the controller to prepare the restore, on the service's executor.
            service.executor.execute(controller::onPreparingRestore);

            await(() -> phone.lockdownRequests.contains("RequiresEncryption") || !phone.failures.isEmpty());
            assertEquals(Arrays.asList(), phone.failures);
            assertEquals(Arrays.asList("QueryType", "SetValue", "GetValue", "GetValue", "Pair", "StartSession", "GetValue",
                    "GetValue", "GetValue"), phone.lockdownRequests);
            assertTrue(phone.pairedDeviceCertificate.startsWith("-----BEGIN CERTIFICATE-----"));

            phone.addBackupFile("Manifest.plist", "Manifest.plist", "<plist/>".getBytes());
            service.executor.execute(controller::startRestore);
            await(() -> phone.backupMessages.size() >= 10 || !phone.failures.isEmpty());
            // The start (mode 1) and the indexing (mode 2) each ask the backup service for a backup and take its upload.
            assertEquals(Arrays.asList("DLVersionsOk", "Hello", "Backup", "DLMessageStatusResponse", "DLMessageDisconnect",
                    "DLVersionsOk", "Hello", "Backup", "DLMessageStatusResponse", "DLMessageDisconnect"), phone.backupMessages);
        }
    }
}
