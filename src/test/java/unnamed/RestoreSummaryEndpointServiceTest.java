package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.IBinder;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import com.google.android.apps.restore.R;
import com.google.android.apps.restore.gateway.GatewayActivity;
import com.google.android.apps.restore.whatsappimport.entrypoint.WhatsappImportActivity;
import com.google.android.setupdesign.GlifLayout;
import android.os.Parcel;
import com.google.android.libraries.restore.restoresummary.GetRestoreSessionsRequest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBinder;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The restore-sessions endpoint: bound by its name, it answers Play services the restore sessions that the app's restores stored. */
@RunWith(RobolectricTestRunner.class)
public class RestoreSummaryEndpointServiceTest {
    private static final int PLAY_SERVICES_UID = 10_100;

    @Test
    public void playServicesCallAnswersTheStoredSessionsAndAnotherAppIsRefused() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).declareActionUnbindable("com.google.android.gms.auth.frp.FRP_BIND");
        shadowOf(app.getPackageManager()).setPackagesForUid(PLAY_SERVICES_UID, "com.google.android.gms");
        shadowOf(app.getPackageManager()).setPackagesForUid(10_200, "com.example.other");
        // Another app binds the service by its name, as the manifest exports it.
        Intent bind = new Intent().setClassName(app, "com.google.android.apps.restore.restoresummary.RestoreSummaryEndpointService");
        ServiceInfo declared = app.getPackageManager().resolveService(bind, 0).serviceInfo;
        assertEquals(true, declared.exported);
        IBinder binder = Robolectric.buildService(Class.forName(declared.name).asSubclass(Service.class), bind).create().get().onBind(bind);
        ShadowBinder.setCallingUid(PLAY_SERVICES_UID);
        assertEquals(0, sessions(binder).summaries.size());

        // The WhatsApp import, opened by setup's gateway on Wi-Fi, starts its iPhone cable restore and stores its session.
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        Intent wizard = new Intent("com.google.android.apps.restore.whatsappimport.WHATSAPP_IMPORT").setPackage(app.getPackageName());
        wizard.setClassName(app, app.getPackageManager().resolveActivity(wizard, 0).activityInfo.name);
        Intent page = shadowOf(Robolectric.buildActivity(GatewayActivity.class, wizard).setup().get()).getNextStartedActivity();
        WhatsappImportActivity whatsapp = Robolectric.buildActivity(WhatsappImportActivity.class, page).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = whatsapp.getSupportFragmentManager().findFragmentById(R.id.whatsapp_import_fragment_container);
        ((GlifLayout) shown.requireView()).getMixin(ButtonBar.class).getPrimaryButtonView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        long deadline = System.currentTimeMillis() + 5000;
        while (sessions(binder).summaries.size() == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertEquals(1, sessions(binder).summaries.size());

        ShadowBinder.setCallingUid(10_200);
        assertThrows(SecurityException.class, () -> sessions(binder));
    }

    /** One GetRestoreSessions call through the endpoint binder; the call answers OK. */
    private static SessionSummaryList sessions(IBinder binder) throws Exception {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeString(RestoreSessionsService.getGetRestoreSessionsMethod().fullMethodName);
        data.writeByteArray(GetRestoreSessionsRequest.defaultInstance.toByteArray());
        data.setDataPosition(0);
        binder.transact(ApiEndpointBinder.CALL_TRANSACTION, data, reply, 0);
        reply.setDataPosition(0);
        reply.readException();
        int status = reply.readInt();
        assertEquals(reply.dataAvail() > 0 && status != 0 ? reply.readString() : "", 0, status);
        return GeneratedMessageLite.parseFrom(SessionSummaryList.DEFAULT_INSTANCE, reply.createByteArray());
    }
}
