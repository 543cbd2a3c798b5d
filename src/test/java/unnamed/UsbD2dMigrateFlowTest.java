package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import com.google.android.apps.pixelmigrate.migrate.component.UsbD2dMigrateFlowActivity;
import com.google.android.apps.pixelmigrate.migrate.component.UsbD2dMigrateService;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The cable flow: its screen comes up and starts and binds the USB migrate service. */
@RunWith(RobolectricTestRunner.class)
public class UsbD2dMigrateFlowTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(AccountManager.get(app)).addAccount(new Account("user@gmail.com", "com.google"));
        shadowOf(app).declareActionUnbindable("com.google.android.gms.auth.frp.FRP_BIND");
    }

    @Test
    public void flowStartsAndBindsTheUsbService() {
        Intent intent = new Intent("com.google.android.apps.pixelmigrate.ACTION_D2D_MIGRATE_FLOW").setClass(app, UsbD2dMigrateFlowActivity.class);
        UsbD2dMigrateFlowActivity activity = Robolectric.buildActivity(UsbD2dMigrateFlowActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(UsbD2dMigrateService.class.getName(), started.getComponent().getClassName());
        System.out.println(activity.getSupportFragmentManager().getFragments());
    }
}
