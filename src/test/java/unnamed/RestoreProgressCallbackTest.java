package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import com.google.android.apps.restore.restoreprogress.RestoreProgressService;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.channels.ProducerScope;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowBinder;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A progress update sent through the callback proxy arrives whole at the binder on the other side. */
@RunWith(RobolectricTestRunner.class)
public class RestoreProgressCallbackTest {
    private static final String DESCRIPTOR = "com.google.android.setupcompat.restore.restoreprogress.IRestoreProgressCallback";

    @Test
    public void proxySendsTheUiDataThatTheCreatorReadsBack() {
        RestoreProgressUiData[] received = new RestoreProgressUiData[1];
        Binder binder = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(DESCRIPTOR);
                assertEquals(1, code);
                received[0] = ParcelHelper.readParcelable(data, RestoreProgressUiData.CREATOR);
                return true;
            }
        };
        RestoreProgressUiData sent = new RestoreProgressUiData(4, true, 42, 0, 0, "Restoring", "Apps", null,
                true, false, true, false, 0, "footer", null, false, null, null, "detail");

        new RestoreProgressCallbackProxy(binder).onProgressUpdated(sent);

        assertEquals(sent, received[0]);
    }

    @Test
    public void stubHandsEachUpdateFromTheProxyToItsListener() {
        List<Object> sent = new ArrayList<>();
        ProducerScope listener = (ProducerScope) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {ProducerScope.class}, (proxy, method, args) -> {
                    if (method.getName().startsWith("trySend")) {
                        sent.add(args[0]);
                    }
                    return null;
                });
        RestoreProgressUiData update = new RestoreProgressUiData(2, true, 10, 0, 0, "Copying", null, null,
                true, true, false, false, 0, null, null, false, null, null, null);

        new RestoreProgressCallbackProxy(new RestoreProgressCallbackStub(listener)).onProgressUpdated(update);

        assertEquals(List.of(update), sent);
    }

    private static RestoreSummary session(long id, double ratio, Integer... states) {
        MessageBuilder builder = RestoreSummary.defaultInstance.toBuilder();
        builder.copyOnWrite();
        RestoreSummary message = (RestoreSummary) builder.instance;
        message.extensions = ValueList.of((Object[]) states);
        MessageBuilder metrics = MetricsMessage.defaultInstance.toBuilder();
        metrics.copyOnWrite();
        ((MetricsMessage) metrics.instance).ratio = ratio;
        message.metrics = (MetricsMessage) metrics.build();
        MessageBuilder progress = ProgressMessage.defaultInstance.toBuilder();
        progress.copyOnWrite();
        ((ProgressMessage) progress.instance).timestamp = id;
        message.progress = (ProgressMessage) progress.build();
        return (RestoreSummary) builder.build();
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Setup binds the restore progress service for its session and registers a callback as a
     * system app: the session's progress arrives, then its end, which stops the service; a bind
     * for a session that the summaries don't hold stops the service with nothing sent.
     */
    @Test
    public void setupsBindGetsItsSessionsProgressUntilTheRestoreEnds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        RestoreSummaryManager summaries = (RestoreSummaryManager) AppComponents.requireComponent(app).restoreSummaryManagerProvider.get();
        // An earlier restore's sessions, stored through the app's writer as StartRestoreTask stores its own (the quick
        // start restore and the copy that fill in its progress are not run here).
        summaries.saveSessionInfo(session(77, 40, 3, 4));
        summaries.saveSessionInfo(session(78, 90, 3, 4));
        kotlinx.coroutines.Deferred stored = summaries.observeSessions();
        waitFor(stored::isCompleted);
        PackageInfo setup = new PackageInfo();
        setup.packageName = "com.google.android.setupwizard";
        setup.applicationInfo = new ApplicationInfo();
        setup.applicationInfo.packageName = setup.packageName;
        setup.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        shadowOf(app.getPackageManager()).installPackage(setup);
        shadowOf(app.getPackageManager()).setPackagesForUid(10077, setup.packageName);
        ShadowBinder.setCallingUid(10077);

        List<Object> updates = new ArrayList<>();
        ProducerScope listener = (ProducerScope) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {ProducerScope.class}, (proxy, method, args) -> {
                    if (method.getName().startsWith("trySend")) {
                        updates.add(args[0]);
                    }
                    return null;
                });
        Intent bind = new Intent("com.google.android.setupcompat.restore.restoreprogress.RESTORE_PROGRESS_SERVICE_ACTION")
                .putExtra("suw_session_id", 77L);
        ServiceController<RestoreProgressService> controller = Robolectric.buildService(RestoreProgressService.class, bind).create();
        IBinder binder = controller.get().onBind(bind);
        new RestoreProgressServiceProxy(binder).registerCallbackForProgressUpdatesWithVersion(new RestoreProgressCallbackStub(listener), 1);
        waitFor(() -> !updates.isEmpty());
        RestoreProgressUiData first = (RestoreProgressUiData) updates.get(0);
        assertEquals(5, first.state);
        assertEquals(40, first.progress);

        summaries.saveSessionInfo(session(77, 100, 3, 4, 9));
        waitFor(() -> shadowOf(controller.get()).isStoppedBySelf());
        assertEquals(6, ((RestoreProgressUiData) updates.get(updates.size() - 1)).state);

        // a session id that no summary holds
        Intent unknown = new Intent(bind).putExtra("suw_session_id", 5L);
        ServiceController<RestoreProgressService> other = Robolectric.buildService(RestoreProgressService.class, unknown).create();
        other.get().onBind(unknown);
        waitFor(() -> shadowOf(other.get()).isStoppedBySelf());
    }
}
