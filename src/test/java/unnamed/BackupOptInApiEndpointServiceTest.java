package unnamed;

import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import com.google.android.apps.restore.backup.apiservice.BackupOptInApiEndpointService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBinder;

/** The backup opt-in API endpoint: a bound client gets the endpoint binder, whose opt-in service only Play services may call. */
@RunWith(RobolectricTestRunner.class)
public class BackupOptInApiEndpointServiceTest {
    private static final int OTHER_UID = 10_200;

    @Test
    public void boundEndpointRefusesAnotherAppsCall() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.gms.auth.frp.FRP_BIND");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setPackagesForUid(OTHER_UID, "com.example.other");
        IBinder binder = Robolectric.buildService(BackupOptInApiEndpointService.class).create().get().onBind(new Intent());
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeString(BackupUtil.getBackupSettingsOptInTypeMethod().fullMethodName);
        data.writeByteArray(BackupNotificationConfig.DEFAULT_INSTANCE.toByteArray());
        data.setDataPosition(0);

        // A refused call comes back to the client as the reply's exception, as across processes.
        ShadowBinder.setCallingUid(OTHER_UID);
        binder.transact(ApiEndpointBinder.CALL_TRANSACTION, data, reply, 0);
        reply.setDataPosition(0);
        assertThrows(SecurityException.class, reply::readException);
    }

    @Test
    public void bindingBeforeCreateOrAfterDestroyIsRefused() {
        assertThrows(IllegalStateException.class,
                () -> Robolectric.buildService(BackupOptInApiEndpointService.class).get().onBind(new Intent()));
        BackupOptInApiEndpointService service = Robolectric.buildService(BackupOptInApiEndpointService.class).create().destroy().get();
        assertThrows(IllegalStateException.class, () -> service.onBind(new Intent()));
    }
}
