package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import com.google.android.apps.pixelmigrate.migrate.ios.appdatareader.AppDataReaderService;
import com.google.android.apps.pixelmigrate.migrate.ios.appdatatester.AppDataTesterService;
import com.google.android.apps.pixelmigrate.migrate.ios.appdatawriter.AppDataWriterService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemProperties;

/**
 * The services through which iPhone apps' migrated data reaches their Android apps: each serves its interface
 * only to a bind with its action while its flag is on, and refuses callers that have no data or ask outside it.
 */
@RunWith(RobolectricTestRunner.class)
public class IosAppDataServicesTest {
    private static final String READER = "com.google.android.apps.pixelmigrate.IOS_APP_DATA_READER_SERVICE";
    private static final String WRITER = "com.google.android.apps.pixelmigrate.IOS_APP_DATA_WRITER_SERVICE";
    private static final String TESTER = "com.google.android.apps.pixelmigrate.IOS_APP_DATA_TESTER_SERVICE";

    private static IBinder bind(Class<? extends Service> service, String action) {
        return Robolectric.buildService(service, new Intent(action)).create().bind().get().onBind(new Intent(action));
    }

    private static void call(IBinder binder, int code, String... args) throws Exception {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken(binder.getInterfaceDescriptor());
        for (String arg : args) {
            data.writeString(arg);
        }
        try {
            binder.transact(code, data, reply, 0);
            // As an AIDL proxy does: the service's exception comes back in the reply.
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    @Test
    public void eachServiceServesItsInterfaceOnlyWhenEnabledAndAskedByItsAction() throws Exception {
        assertNull(bind(AppDataReaderService.class, READER));
        assertNull(bind(AppDataWriterService.class, WRITER));
        assertNull(bind(AppDataTesterService.class, TESTER));

        ShadowSystemProperties.override("ios_app_data_reader_enabled", "true");
        ShadowSystemProperties.override("ios_app_data_writer_enabled", "true");
        ShadowSystemProperties.override("ios_app_data_tester_enabled", "true");
        assertEquals("com.google.android.apps.pixelmigrate.migrate.ios.appdatareader.IAppDataReaderService",
                bind(AppDataReaderService.class, READER).getInterfaceDescriptor());
        assertEquals("com.google.android.apps.pixelmigrate.migrate.ios.appdatawriter.IAppDataWriterService",
                bind(AppDataWriterService.class, WRITER).getInterfaceDescriptor());
        assertEquals("com.google.android.apps.pixelmigrate.migrate.ios.appdatatester.IAppDataTesterService",
                bind(AppDataTesterService.class, TESTER).getInterfaceDescriptor());
        assertNull(bind(AppDataReaderService.class, WRITER));
    }

    @Test
    public void readerRefusesACallerWithoutMigratedDataAndTesterAPathOutsideExternalStorage() throws Exception {
        ShadowSystemProperties.override("ios_app_data_reader_enabled", "true");
        ShadowSystemProperties.override("ios_app_data_tester_enabled", "true");
        try {
            call(bind(AppDataReaderService.class, READER), 1);
            fail();
        } catch (SecurityException e) {
            assertEquals("NO_DATA", e.getMessage());
        }
        try {
            call(bind(AppDataTesterService.class, TESTER), 1, "net.whatsapp.WhatsApp", "../data");
            fail();
        } catch (SecurityException e) {
            assertEquals("BAD_ARGUMENTS", e.getMessage());
        }
    }
}
