package com.google.android.apps.pixelmigrate.migrate.ios.appdatatester;

import static org.junit.Assert.assertEquals;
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
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBinder;
import org.robolectric.shadows.ShadowSigningInfo;
import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.shadow.api.Shadow;
import unnamed.AndroidPackage;
import unnamed.Authorization;
import unnamed.AuthorizationDao;
import unnamed.AppDataStorage;
import unnamed.Metadata;
import unnamed.PrepareStatus;
import unnamed.ProcessAppDataResult;

/** A signed caller binds the tester service and has its test data copied in and processed. */
@RunWith(RobolectricTestRunner.class)
public class AppDataTesterServiceTest {
    private static final String CALLER = "com.example.tester";
    private static final int CALLER_UID = 10123;
    private static final String SIGNATURE = "3082abcd";

    /** No class of the first commit implements the app data helper; this one keeps its folders under a temp dir. */
    static final class FolderStorage implements AppDataStorage {
        final File root;
        final List<String> processed = new ArrayList<>();

        FolderStorage(File root) {
            this.root = root;
        }

        @Override public File getAppDirectory(String app) { return new File(root, app); }
        @Override public File getTempFile(String app, String name) { return null; }
        @Override public String getDirectoryName(String app) { return ""; }
        @Override public File getFileInDirectory(String app, String name) { return null; }
        @Override public File getMetadataFile(String app) { return null; }
        @Override public PrepareStatus getAppState(String app, String session) {
            processed.add(app);
            return PrepareStatus.SUCCESS;
        }
        @Override public void renameApp(String app, String path) {}
        @Override public ProcessAppDataResult getProcessResult() { return null; }
        @Override public Metadata computeFileHash(File folder) {
            return new File(folder, "migration/metadata.json").isFile()
                    ? new Metadata(1, List.of(new AndroidPackage(CALLER, List.of(SIGNATURE))), List.of(), List.of())
                    : null;
        }
        @Override public void deleteApp(String app) {}
    }

    static final class NoAuthorizations implements AuthorizationDao {
        @Override public void insert(Authorization... args) {}
        @Override public void replaceForApp(String app, Authorization... args) {}
        @Override public List findByApp(String app) { return List.of(); }
        @Override public List findByPkgs(List args) { return List.of(); }
        @Override public List findByAppAndPkgs(String app, List args) { return List.of(); }
        @Override public void deleteByApp(String arg) {}
    }

    @Test
    public void signedCallerGetsItsTestDataCopiedAndProcessed() throws Exception {
        AppDataTesterService service = Robolectric.buildService(AppDataTesterService.class).create().get();
        Intent bind = new Intent("com.google.android.apps.pixelmigrate.IOS_APP_DATA_TESTER_SERVICE");
        assertNull(service.onBind(bind));

        ShadowSystemProperties.override("ios_app_data_tester_enabled", "true");
        IBinder binder = service.onBind(bind);
        FolderStorage storage = new FolderStorage(Files.createTempDirectory("appdata").toFile());
        service.appDataHelper = storage;
        service.authorizationDao = new NoAuthorizations();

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
        Files.writeString(new File(testData, "migration/metadata.json").toPath(), "{}");
        new File(testData, "Documents").mkdirs();
        Files.writeString(new File(testData, "Documents/chat.db").toPath(), "rows");

        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.apps.pixelmigrate.migrate.ios.appdatatester.IAppDataTesterService");
        data.writeString("net.example.App");
        data.writeString("testdata");
        binder.transact(1, data, reply, 0);
        reply.setDataPosition(0);
        reply.readException();

        assertEquals("rows", Files.readString(new File(storage.getAppDirectory("net.example.App"), "Documents/chat.db").toPath()));
        assertEquals(List.of("net.example.App"), storage.processed);
    }
}
