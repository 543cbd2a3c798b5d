package com.google.android.apps.pixelmigrate.migrate.ios.appdatatester;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Environment;
import android.os.IBinder;
import android.os.Parcel;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBinder;
import org.robolectric.shadows.ShadowSigningInfo;
import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.shadow.api.Shadow;

/** A signed caller binds the tester service and has its test data copied in and processed. */
@RunWith(RobolectricTestRunner.class)
public class AppDataTesterServiceTest {
    private static final String CALLER = "com.example.tester";
    private static final int CALLER_UID = 10123;
    private static final String SIGNATURE = "3082abcd";

    @Test
    public void signedCallerGetsItsTestDataCopiedAndProcessed() throws Exception {
        AppDataTesterService service = Robolectric.buildService(AppDataTesterService.class).create().get();
        Intent bind = new Intent("com.google.android.apps.pixelmigrate.IOS_APP_DATA_TESTER_SERVICE");
        assertNull(service.onBind(bind));

        ShadowSystemProperties.override("ios_app_data_tester_enabled", "true");
        IBinder binder = service.onBind(bind);

        PackageInfo caller = new PackageInfo();
        caller.packageName = CALLER;
        caller.applicationInfo = new ApplicationInfo();
        caller.applicationInfo.packageName = CALLER;
        caller.applicationInfo.uid = CALLER_UID;
        caller.signingInfo = new SigningInfo();
        ((ShadowSigningInfo) Shadow.extract(caller.signingInfo)).setSignatures(new Signature[] {new Signature(SIGNATURE)});
        shadowOf(service.getPackageManager()).installPackage(caller);
        shadowOf(service.getPackageManager()).setPackagesForUid(CALLER_UID, CALLER);
        ShadowBinder.setCallingUid(CALLER_UID);

        File testData = new File(Environment.getExternalStorageDirectory(), "testdata");
        new File(testData, "migration").mkdirs();
        Files.writeString(new File(testData, "migration/metadata.json").toPath(), "{\"version\":1,\"androidPackages\":[{\"name\":\""
                + CALLER + "\",\"signatures\":[\"" + SIGNATURE + "\"]}],\"requiredFiles\":[{\"path\":\"Documents/chat.db\",\"size\":\"4\"}],"
                + "\"optionalFiles\":[{\"path\":\"Documents/old.db\",\"size\":\"99\"}]}");
        new File(testData, "Documents").mkdirs();
        Files.writeString(new File(testData, "Documents/chat.db").toPath(), "rows");
        Files.writeString(new File(testData, "Documents/old.db").toPath(), "stale");

        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.apps.pixelmigrate.migrate.ios.appdatatester.IAppDataTesterService");
        data.writeString("net.example.App");
        data.writeString("testdata");
        binder.transact(1, data, reply, 0);
        reply.setDataPosition(0);
        reply.readException();

        // Copied into the app's data folder, then processed: the file whose size disagrees with the metadata is deleted.
        File copied = new File(service.getFilesDir(), "migrate.ios.appdata/net.example.App/Documents");
        assertEquals("rows", Files.readString(new File(copied, "chat.db").toPath()));
        assertFalse(new File(copied, "old.db").exists());
    }
}
