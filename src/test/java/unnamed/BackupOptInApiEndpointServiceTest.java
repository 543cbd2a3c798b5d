package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.IBinder;
import android.os.Parcel;
import com.google.android.apps.restore.backup.apiservice.BackupOptInApiEndpointService;
import io.grpc.Metadata;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBinder;
import org.robolectric.shadows.ShadowSystemProperties;

/** The backup opt-in API endpoint: a bound client gets the endpoint binder, whose opt-in service only Play services may call. */
@RunWith(RobolectricTestRunner.class)
public class BackupOptInApiEndpointServiceTest {
    private static final int OTHER_UID = 10_200;
    private static final int PLAY_SERVICES_UID = 10_100;

    /**
     * Play services asks, in the initial setup wizard, which opt-in to show: the opt-in service answers from the app's
     * flags (the device-data toggle, the consent screens being off) and records what it showed, which its shown-type
     * query then reports.
     */
    @Test
    public void playServicesCallReachesTheOptInServiceWhichRecordsTheShownOptIn() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.gms.auth.frp.FRP_BIND");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setPackagesForUid(PLAY_SERVICES_UID, "com.google.android.gms");
        IBinder binder = Robolectric.buildService(BackupOptInApiEndpointService.class).create().get().onBind(new Intent());
        ShadowBinder.setCallingUid(PLAY_SERVICES_UID);
        assertEquals(OptInTypeShown.UNSPECIFIED.getNumber(), shownType(binder));

        ProtoBuilder request = BackupSettingsState.DEFAULT_INSTANCE.toBuilder();
        request.copyOnWrite();
        ((BackupSettingsState) request.instance).type_ = SetupWizardType.INITIAL_SETUP_WIZARD.getNumber();
        OptInRecord answer = GeneratedMessageLite.parseFrom(OptInRecord.DEFAULT_INSTANCE,
                call(binder, BackupUtil.getGoogleServicesOptInTypeMethod().fullMethodName, ((GeneratedMessageLite) request.build()).toByteArray()));
        assertEquals(1, answer.getOptInTypeCase());
        assertEquals(WavepoolOptInReason.WAVEPOOL_OPT_IN_AND_PHOTOS_TOGGLE_DISABLED.value, ((PhotosOptInState) answer.payload_).version_);

        // The shown type is saved in the background.
        long deadline = System.currentTimeMillis() + 5000;
        while (shownType(binder) == OptInTypeShown.UNSPECIFIED.getNumber() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertEquals(OptInTypeShown.BACKUP_TOGGLE.getNumber(), shownType(binder));
    }

    /**
     * With consent transfer on (in the background, its outcome kept), the initial setup wizard's opt-in query for an
     * account on the phone reads the transfer state from the opt-in state store and the account's consents from the
     * consent repository; none being given yet, the answer is the opt-in that the flags give.
     */
    @Test
    public void consentTransferReadsItsStoresAndAnswersTheFlagsOptIn() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.gms.auth.frp.FRP_BIND");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setPackagesForUid(PLAY_SERVICES_UID, "com.google.android.gms");
        shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(new Account("owner@gmail.com", "com.google"));
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        playServices.applicationInfo = new ApplicationInfo();
        playServices.applicationInfo.packageName = playServices.packageName;
        playServices.setLongVersionCode(262630000L);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(playServices);
        // The consent transfer's flags: its logic, storing its outcome, and not waiting for Play services' own check.
        for (String flag : new String[] {"45775945", "45823254", "45624458"}) {
            ShadowSystemProperties.override("restore_android.device:" + flag, "true");
        }
        IBinder binder = Robolectric.buildService(BackupOptInApiEndpointService.class).create().get().onBind(new Intent());
        ShadowBinder.setCallingUid(PLAY_SERVICES_UID);

        ProtoBuilder request = BackupSettingsState.DEFAULT_INSTANCE.toBuilder();
        request.copyOnWrite();
        ((BackupSettingsState) request.instance).type_ = SetupWizardType.INITIAL_SETUP_WIZARD.getNumber();
        ((BackupSettingsState) request.instance).accountName_ = "owner@gmail.com";
        OptInRecord answer = GeneratedMessageLite.parseFrom(OptInRecord.DEFAULT_INSTANCE,
                call(binder, BackupUtil.getGoogleServicesOptInTypeMethod().fullMethodName, ((GeneratedMessageLite) request.build()).toByteArray()));
        assertEquals(1, answer.getOptInTypeCase());
        assertEquals(WavepoolOptInReason.WAVEPOOL_OPT_IN_AND_PHOTOS_TOGGLE_DISABLED.value, ((PhotosOptInState) answer.payload_).version_);
    }

    /** The logging interceptor in front of the opt-in service starts the service's handler once for a call. */
    @Test
    public void theLoggingInterceptorStartsTheServiceOnceForACall() {
        BackupOptInInterceptor interceptor =
                ComponentLookup.get(RuntimeEnvironment.getApplication(), AppComponent.class).optInServiceBinding().interceptor;
        int[] starts = {0};
        interceptor.a(new TransportHelper2(BackupUtil.getGoogleServicesOptInTypeMethod()), new Metadata(), (call, headers) -> {
            starts[0]++;
            return new ServerCallListener() {};
        });
        assertEquals(1, starts[0]);
    }

    /** The opt-in type shown, as the shown-type query answers (the type's number). */
    private static int shownType(IBinder binder) throws Exception {
        byte[] answer = call(binder, BackupUtil.getBackupOptInTypeShownMethod().fullMethodName, PlaceholderMessage.DEFAULT_INSTANCE.toByteArray());
        return GeneratedMessageLite.parseFrom(BackupRequest3.DEFAULT_INSTANCE, answer).version_;
    }

    /** One call through the endpoint binder: the response's bytes, the call having answered OK. */
    private static byte[] call(IBinder binder, String method, byte[] request) throws Exception {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeString(method);
        data.writeByteArray(request);
        data.setDataPosition(0);
        binder.transact(ApiEndpointBinder.CALL_TRANSACTION, data, reply, 0);
        reply.setDataPosition(0);
        reply.readException();
        int status = reply.readInt();
        assertEquals(reply.dataAvail() > 0 && status != 0 ? reply.readString() : "", 0, status);
        return reply.createByteArray();
    }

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
