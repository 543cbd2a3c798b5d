package unnamed;

import static org.junit.Assert.assertEquals;

import android.os.Binder;
import android.os.Parcel;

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
}
