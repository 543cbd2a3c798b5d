package unnamed;

import static org.junit.Assert.assertEquals;

import android.os.Binder;
import android.os.Parcel;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.channels.ProducerScope;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
}
