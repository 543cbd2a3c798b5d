package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Looper;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/** The first commit's AppServiceBinder: work for an app runs while bound to the app's declared service. */
@RunWith(RobolectricTestRunner.class)
public class AppServiceBinderTest {
    private static final String PACKAGE = "com.example.notes";
    private static final String SERVICE = "com.example.notes.BackupService";
    private static final String ACTION = "com.example.notes.BIND_FOR_BACKUP";

    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowApplication shadowApp = shadowOf(app);
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * The connections that the binder under test binds through its context and has not unbound, and those it unbound.
     * The host's lists hold every bind of the process, also those of background work that an earlier test left
     * running (an activity's FRP status fetch binds Play services on its own threads).
     */
    private final List<ServiceConnection> bound = new CopyOnWriteArrayList<>();
    private final List<ServiceConnection> unbound = new CopyOnWriteArrayList<>();
    private final ContextWrapper context = new ContextWrapper(app) {
        @Override
        public boolean bindService(Intent service, ServiceConnection connection, int flags) {
            bound.add(connection);
            return super.bindService(service, connection, flags);
        }

        @Override
        public void unbindService(ServiceConnection connection) {
            bound.remove(connection);
            unbound.add(connection);
            super.unbindService(connection);
        }
    };

    @After
    public void stop() {
        executor.shutdownNow();
    }

    private static ResponseBatch bindingFor(String packageName) {
        qpn details = ResponseDetails.DEFAULT_INSTANCE.p();
        details.s();
        ((ResponseDetails) details.b).questionId = packageName;
        ((ResponseDetails) details.b).answerText = SERVICE;
        ((ResponseDetails) details.b).locale = ACTION;
        qpn batch = ResponseBatch.DEFAULT_INSTANCE.p();
        batch.s();
        ResponseBatch message = (ResponseBatch) batch.b;
        message.responses = qpt.H(message.responses);
        message.responses.add((ResponseDetails) details.p());
        return (ResponseBatch) batch.p();
    }

    /** Runs withAppBinding off the main thread while the main looper delivers the service connection. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Object run(AppServiceBinder binder, Function1 block) throws Exception {
        Function2 body = (scope, continuation) -> binder.withAppBinding(PACKAGE, block, (kotlin.coroutines.Continuation) continuation);
        Future<Object> result = executor.submit(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, body));
        long end = System.currentTimeMillis() + 20_000;
        while (!result.isDone() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        return result.get(1, TimeUnit.SECONDS);
    }

    @Test
    public void blockRunsWhileBoundToDeclaredService() throws Exception {
        shadowApp.setComponentNameAndServiceForBindService(new ComponentName(PACKAGE, SERVICE), new Binder());
        AppServiceBinder binder = new AppServiceBinder(context, bindingFor(PACKAGE), GlobalScope.INSTANCE);
        List<ServiceConnection> boundDuringBlock = new CopyOnWriteArrayList<>();

        Object result = run(binder, continuation -> {
            boundDuringBlock.addAll(bound);
            assertTrue(shadowApp.getBoundServiceConnections().containsAll(bound));
            return "exported";
        });

        assertEquals("exported", result);
        assertEquals(1, boundDuringBlock.size());
        assertEquals(0, bound.size());
        assertEquals(boundDuringBlock, unbound);
        assertTrue(shadowApp.getUnboundServiceConnections().containsAll(unbound));
    }

    @Test
    public void aFailingBlockFailsOnceAndIsNotRunAgainUnbound() throws Exception {
        shadowApp.setComponentNameAndServiceForBindService(new ComponentName(PACKAGE, SERVICE), new Binder());
        AppServiceBinder binder = new AppServiceBinder(context, bindingFor(PACKAGE), GlobalScope.INSTANCE);
        AtomicInteger runs = new AtomicInteger();

        try {
            run(binder, continuation -> {
                runs.incrementAndGet();
                throw new IllegalStateException("export failed");
            });
            fail("the block's failure is the call's");
        } catch (ExecutionException e) {
            assertEquals("export failed", e.getCause().getMessage());
        }
        assertEquals(1, runs.get());
    }

    @Test
    public void refusedBindStillRunsBlockUnbound() throws Exception {
        shadowApp.declareActionUnbindable(ACTION);
        AppServiceBinder binder = new AppServiceBinder(context, bindingFor(PACKAGE), GlobalScope.INSTANCE);

        assertEquals("exported", run(binder, continuation -> "exported"));
        assertEquals(0, bound.size());
    }

    @Test
    public void appWithoutDeclaredServiceRunsUnbound() throws Exception {
        AppServiceBinder binder = new AppServiceBinder(context, bindingFor("com.example.other"), GlobalScope.INSTANCE);

        assertEquals("exported", run(binder, continuation -> "exported"));
        assertEquals(0, unbound.size());
    }
}
