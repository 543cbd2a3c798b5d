package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import com.google.android.apps.restore.restorechoices.api.RestoreChoicesApiEndpointService;
import com.google.android.libraries.restore.restorechoices.api.GetRestoreChoicesRequest;
import com.google.android.libraries.restore.restorechoices.api.RestoreChoices;
import java.util.List;
import kotlinx.coroutines.Job;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBinder;

/** The restore-choices API endpoint: Play services asks it for the restore choices that the flow saved. */
@RunWith(RobolectricTestRunner.class)
public class RestoreChoicesApiEndpointServiceTest {
    private static final int PLAY_SERVICES_UID = 10_100;

    @Test
    public void playServicesCallAnswersTheSavedRestoreChoices() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.gms.auth.frp.FRP_BIND");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setPackagesForUid(PLAY_SERVICES_UID, "com.google.android.gms");
        IBinder binder = Robolectric.buildService(RestoreChoicesApiEndpointService.class).create().get().onBind(new Intent());
        ShadowBinder.setCallingUid(PLAY_SERVICES_UID);
        assertEquals(0, choices(binder).choices.size());

        // The flow saves the user's choices in the restore-choices store (its list sync job).
        AppComponent component = ComponentLookup.get(RuntimeEnvironment.getApplication(), AppComponent.class);
        Job saved = component.restoreChoicesProtoManager().launchSyncJob(List.of(3, 5));
        long deadline = System.currentTimeMillis() + 5000;
        while (!saved.isCompleted() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        RestoreChoices answer = choices(binder);
        assertEquals(List.of(3, 5), answer.choices);
        assertFalse(answer.flag);
    }

    /** One GetRestoreChoices call through the endpoint binder; the call answers OK. */
    private static RestoreChoices choices(IBinder binder) throws Exception {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeString(ApiServiceBase.getGetRestoreChoicesMethod().fullMethodName);
        data.writeByteArray(GetRestoreChoicesRequest.defaultInstance.toByteArray());
        data.setDataPosition(0);
        binder.transact(ApiEndpointBinder.CALL_TRANSACTION, data, reply, 0);
        reply.setDataPosition(0);
        reply.readException();
        int status = reply.readInt();
        assertEquals(reply.dataAvail() > 0 && status != 0 ? reply.readString() : "", 0, status);
        return GeneratedMessageLite.parseFrom(RestoreChoices.defaultInstance, reply.createByteArray());
    }
}
