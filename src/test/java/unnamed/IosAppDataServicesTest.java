package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBinder;
import org.robolectric.shadows.ShadowSigningInfo;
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

    /** Calls a service as its client's AIDL proxy does and returns the file descriptor that the reply carries. */
    private static ParcelFileDescriptor openFile(IBinder binder, int code, String... args) throws Exception {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken(binder.getInterfaceDescriptor());
        for (String arg : args) {
            data.writeString(arg);
        }
        try {
            binder.transact(code, data, reply, 0);
            reply.readException();
            return ParcelHelper.readTypedObject(reply, ParcelFileDescriptor.CREATOR);
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    private static String readFile(IBinder binder, int code, String... args) throws Exception {
        try (FileInputStream in = new ParcelFileDescriptor.AutoCloseInputStream(openFile(binder, code, args))) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * WhatsApp's data migrated from an iPhone: the writer takes only a caller one of whose certificates' SHA-256
     * fingerprints (95 characters, longer than an Android system property may be) ios_app_data_allowed_signature_digests
     * lists, set as the README says. That caller writes two files and the metadata that names the Android package (and
     * its certificate) allowed to read them, and has them processed; the calling uid holds that package, signed with it,
     * and the reader gives it its files and refuses paths leaving its folder.
     */
    @Test
    public void writerTakesOnlyAListedCallerAndTheReaderGivesTheAuthorizedAppTheFilesItWrote() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Signature certificate = new Signature("0a0b0c0d");
        int uid = 10123;
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        whatsapp.signingInfo = Shadow.newInstanceOf(SigningInfo.class);
        ShadowSigningInfo signing = Shadow.extract(whatsapp.signingInfo);
        signing.setSignatures(new Signature[] {certificate});
        signing.setPastSigningCertificates(new Signature[] {certificate});
        shadowOf(app.getPackageManager()).installPackage(whatsapp);
        shadowOf(app.getPackageManager()).setPackagesForUid(uid, "com.whatsapp");
        ShadowBinder.setCallingUid(uid);
        ShadowSystemProperties.override("ios_app_data_writer_enabled", "true");
        ShadowSystemProperties.override("ios_app_data_allowed_ios_apps", "net.whatsapp.WhatsApp");
        ShadowSystemProperties.override("ios_app_data_reader_enabled", "true");
        IBinder writer = bind(AppDataWriterService.class, WRITER);
        try {
            call(writer, 1, "net.whatsapp.WhatsApp");
            fail();
        } catch (SecurityException e) {
            assertEquals("UNAUTHORIZED", e.getMessage());
        }
        StringBuilder fingerprint = new StringBuilder();
        for (byte b : java.security.MessageDigest.getInstance("SHA-256").digest(certificate.toByteArray())) {
            fingerprint.append(fingerprint.length() > 0 ? ":" : "").append(String.format("%02X", b));
        }
        JSONObject metadata = new JSONObject().put("version", 1)
                .put("androidPackages", new JSONArray().put(new JSONObject().put("name", "com.whatsapp")
                        .put("signatures", new JSONArray().put(certificate.toCharsString()))))
                .put("optionalFiles", new JSONArray()).put("requiredFiles", new JSONArray());
        String[][] written = {{"migration/metadata.json", metadata.toString()},
                {"Documents/ChatStorage.sqlite", "chats"}, {"Media/photo.jpg", "photo"}};
        System.setProperty("ios_app_data_allowed_signature_digests", "00:11," + fingerprint);
        try {
            call(writer, 1, "net.whatsapp.WhatsApp");
            for (String[] file : written) {
                try (OutputStream out = new ParcelFileDescriptor.AutoCloseOutputStream(
                        openFile(writer, 2, "net.whatsapp.WhatsApp", file[0]))) {
                    out.write(file[1].getBytes(StandardCharsets.UTF_8));
                }
            }
            call(writer, 3, "net.whatsapp.WhatsApp");
        } finally {
            System.clearProperty("ios_app_data_allowed_signature_digests");
        }
        IBinder reader = bind(AppDataReaderService.class, READER);

        JSONArray files = new JSONObject(readFile(reader, 1)).getJSONArray("files");
        java.util.Set<String> paths = new java.util.TreeSet<>();
        for (int i = 0; i < files.length(); i++) {
            paths.add(files.getJSONObject(i).getString("path"));
        }
        assertArrayEquals(new String[] {"Documents/ChatStorage.sqlite", "Media/photo.jpg"},
                paths.stream().filter(path -> !path.startsWith("migration/") && !path.equals("filesList.json")).toArray());
        assertEquals("chats", readFile(reader, 2, "Documents/ChatStorage.sqlite"));
        assertEquals("photo", readFile(reader, 2, "Media/photo.jpg"));
        try {
            readFile(reader, 2, "../net.whatsapp.WhatsApp.other/secret");
            fail();
        } catch (SecurityException e) {
            assertEquals("BAD_ARGUMENTS", e.getMessage());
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
