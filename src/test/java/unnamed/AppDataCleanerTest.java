package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import com.google.android.apps.pixelmigrate.migrate.ios.appdatacleaner.AppDataCleaner;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The iOS app-data cleaner worker, made by its WorkerFactory, deletes the app named in its input. */
@RunWith(RobolectricTestRunner.class)
public class AppDataCleanerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> deleted = new ArrayList<>();

    private AppDataStorage storage(boolean fail) {
        return (AppDataStorage) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {AppDataStorage.class},
                (proxy, method, args) -> {
                    if (!method.getName().equals("deleteApp")) {
                        throw new UnsupportedOperationException(method.getName());
                    }
                    if (fail) {
                        throw new IllegalStateException("disk gone");
                    }
                    deleted.add((String) args[0]);
                    return null;
                });
    }

    private ListenableWorker.Result run(boolean fail, Data input) {
        AppDataCleanerFactory factory = new AppDataCleanerFactory(storage(fail));
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), input, 0);
        assertNull(factory.createWorker(context, "some.OtherWorker", parameters));
        Worker worker = (Worker) factory.createWorker(context, AppDataCleaner.class.getName(), parameters);
        return worker.doWork();
    }

    @Test
    public void deletesTheNamedAppAndSucceeds() {
        ListenableWorker.Result result = run(false, new Data.Builder().putString("app", "net.whatsapp.WhatsApp").build());
        assertTrue(result instanceof ListenableWorker.Result.Success);
        assertEquals(List.of("net.whatsapp.WhatsApp"), deleted);
        assertTrue(run(false, Data.EMPTY) instanceof ListenableWorker.Result.Success);
        assertEquals(1, deleted.size());
    }

    @Test
    public void aFailedDeletionFailsTheWork() {
        ListenableWorker.Result result = run(true, new Data.Builder().putString("app", "a.b").build());
        assertTrue(result instanceof ListenableWorker.Result.Failure);
    }
}
