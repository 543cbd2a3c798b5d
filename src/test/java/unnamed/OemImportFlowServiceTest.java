package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.IBinder;
import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBinder;

/**
 * The OEM import flow's endpoint, bound by its name: the setup wizard's calls reach OemImportFlowServiceImpl, which
 * refuses to start an import below Android 16 (this host is Android 15) and so holds no session for the other calls.
 */
@RunWith(RobolectricTestRunner.class)
public class OemImportFlowServiceTest {
    private static final int SETUP_WIZARD_UID = 10_300;

    @Test
    public void setupWizardCallsAnswerThatNoImportCanRunHere() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).declareActionUnbindable("com.google.android.gms.auth.frp.FRP_BIND");
        shadowOf(app.getPackageManager()).setPackagesForUid(SETUP_WIZARD_UID, "com.google.android.setupwizard");
        shadowOf(app.getPackageManager()).setPackagesForUid(10_200, "com.example.other");
        Intent bind = new Intent().setClassName(app, "com.google.android.apps.restore.osmigration.oemimportflow.OemImportFlowService");
        ServiceInfo declared = app.getPackageManager().resolveService(bind, 0).serviceInfo;
        assertEquals(true, declared.exported);
        IBinder binder = Robolectric.buildService(Class.forName(declared.name).asSubclass(Service.class), bind).create().get().onBind(bind);

        ShadowBinder.setCallingUid(SETUP_WIZARD_UID);
        assertEquals("9 Import is not available on this version of Android.",
                call(binder, ExportStatusMapper.startImportMethod().fullMethodName, ImportRequest.DEFAULT_INSTANCE.toByteArray()));
        // The failed start leaves no session: finalizing is refused.
        assertEquals("9 No session in progress.",
                call(binder, ExportStatusMapper.getImportStateMethod().fullMethodName, Pulse.DEFAULT_INSTANCE.toByteArray()));

        ShadowBinder.setCallingUid(10_200);
        assertThrows(SecurityException.class,
                () -> call(binder, ExportStatusMapper.getImportStateMethod().fullMethodName, Pulse.DEFAULT_INSTANCE.toByteArray()));
    }

    /** One call through the endpoint binder: its status code and description. */
    private static String call(IBinder binder, String method, byte[] request) throws Exception {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeString(method);
        data.writeByteArray(request);
        data.setDataPosition(0);
        binder.transact(ApiEndpointBinder.CALL_TRANSACTION, data, reply, 0);
        reply.setDataPosition(0);
        reply.readException();
        int status = reply.readInt();
        return status + " " + (status != 0 ? reply.readString() : "");
    }
}
