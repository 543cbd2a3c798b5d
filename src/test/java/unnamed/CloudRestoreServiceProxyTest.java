package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.accounts.Account;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The cloud-restore service's client proxies write their calls the way the service reads them. */
@RunWith(RobolectricTestRunner.class)
public class CloudRestoreServiceProxyTest {
    private static final String SERVICE = "com.google.android.apps.pixelmigrate.cloudrestore.service.IBoundCloudRestoreService";
    private static final String CALLBACKS = "com.google.android.apps.pixelmigrate.cloudrestore.service.IContactsRestoreCallbacks";

    /** Records the last one-way call. */
    static final class Recorder extends Binder {
        int code;
        int flags;
        Parcel data;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            this.code = code;
            this.flags = flags;
            this.data = Parcel.obtain();
            this.data.appendFrom(data, 0, data.dataSize());
            this.data.setDataPosition(0);
            return true;
        }
    }

    @Test
    public void startContactsRestoreSendsAccountTokenDeviceSimAccountsAndCallbacks() {
        Recorder service = new Recorder();
        Recorder callbacksBinder = new Recorder();
        new CloudRestoreServiceProxy(service).startContactsRestore(new Account("a@b.c", "com.google"), "token-7",
                "Pixel", new String[] {"sim1"}, new ContactsRestoreCallbacksProxy(callbacksBinder));

        assertEquals(1, service.code);
        assertEquals(IBinder.FLAG_ONEWAY, service.flags);
        Parcel in = service.data;
        in.enforceInterface(SERVICE);
        assertEquals(1, in.readInt());
        assertEquals(new Account("a@b.c", "com.google"), Account.CREATOR.createFromParcel(in));
        assertEquals("token-7", in.readString());
        assertEquals("Pixel", in.readString());
        assertArrayEquals(new String[] {"sim1"}, in.createStringArray());
        assertSame(callbacksBinder, in.readStrongBinder());
    }

    @Test
    public void contactsRestoreFinishedSendsTheOutcome() {
        Recorder callbacks = new Recorder();
        new ContactsRestoreCallbacksProxy(callbacks).onContactsRestoreFinished(false);
        Parcel in = callbacks.data;
        in.enforceInterface(CALLBACKS);
        assertEquals(0, in.readInt());
        assertEquals(IBinder.FLAG_ONEWAY, callbacks.flags);
    }
}
