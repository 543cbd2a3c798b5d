package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Base64;
import com.google.android.apps.pixelmigrate.common.component.LauncherLayoutContentProvider;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.util.ReflectionHelpers;

/**
 * The launcher reads the iPhone home screen, kept by the migration as an intermediate layout, as workspace XML from
 * this provider; only an allowlisted launcher signed with its listed certificate may read it, and only read-only.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherLayoutContentProviderTest {
    /** The authority that the iPhone restore's LauncherRestore writes to launcher3.layout.provider for the launcher. */
    private static final String AUTHORITY = "com.google.android.apps.pixelmigrate.provider";
    private static final String LAUNCHER = "com.example.launcher";
    private static final byte[] CERT = {48, -126, 1, 10, 2, 3, 4, 5, 6, 7};

    private final Application app = RuntimeEnvironment.getApplication();
    private LauncherLayoutContentProvider provider;

    @Before
    public void setUp() throws Exception {
        // The OEM launcher allowlist flag names the launcher and the SHA-256 digest of its certificate, in hex.
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(CERT);
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            hex.append(String.format("%02X", b));
        }
        qpn pair = KeyValuePair.defaultInstance.p();
        pair.s();
        ((KeyValuePair) pair.b).key_ = LAUNCHER;
        ((KeyValuePair) pair.b).value_ = hex.toString();
        qpn list = KeyValuePairList.defaultInstance.p();
        list.s();
        ((KeyValuePairList) list.b).pair_ = qpt.H(((KeyValuePairList) list.b).pair_);
        ((KeyValuePairList) list.b).pair_.add(pair.p());
        // On a phone the flag comes from the flag service; here its setting is a system property, set past the
        // 91-byte limit of SystemProperties.set that a message flag's Base64 exceeds.
        ReflectionHelpers.callStaticMethod(ShadowSystemProperties.class, "native_set",
                ReflectionHelpers.ClassParameter.from(String.class, "com.google.android.apps.pixelmigrate:Ios__launcher_layout_reader_allowlist"),
                ReflectionHelpers.ClassParameter.from(String.class,
                        Base64.encodeToString(((KeyValuePairList) list.p()).toByteArray(), Base64.NO_PADDING | Base64.NO_WRAP)));

        // The launcher is installed, signed with that certificate.
        PackageInfo launcher = new PackageInfo();
        launcher.packageName = LAUNCHER;
        launcher.signingInfo = Shadow.newInstanceOf(SigningInfo.class);
        shadowOf(launcher.signingInfo).setSignatures(new Signature[] {new Signature(CERT)});
        shadowOf(app.getPackageManager()).installPackage(launcher);

        // The launcher reaches the provider that the manifest registers under that authority.
        try (android.content.ContentProviderClient client = app.getContentResolver().acquireContentProviderClient(AUTHORITY)) {
            provider = (LauncherLayoutContentProvider) client.getLocalContentProvider();
        }
    }

    private static DocumentItem item(String title, String... apps) {
        qpn builder = DocumentItem.defaultInstance.p();
        builder.s();
        DocumentItem item = (DocumentItem) builder.b;
        item.count |= 1;
        item.title = title;
        item.tags = qpt.H(item.tags);
        for (String app : apps) {
            item.tags.add(app);
        }
        return (DocumentItem) builder.p();
    }

    /** The intermediate layout as the launcher restore keeps it: dock group, one page, the source device's label. */
    private void writeIntermediateLayout() throws Exception {
        qpn dock = SetupDocumentGroup.defaultInstance.p();
        dock.s();
        ((SetupDocumentGroup) dock.b).documents = qpt.H(((SetupDocumentGroup) dock.b).documents);
        ((SetupDocumentGroup) dock.b).documents.add(item("", "com.example.mail"));
        qpn page = DocumentGroupList.defaultInstance.p();
        page.s();
        ((DocumentGroupList) page.b).documents = qpt.H(((DocumentGroupList) page.b).documents);
        ((DocumentGroupList) page.b).documents.add(item("Games", "com.example.chess", "com.example.go"));
        qpn model = SetupParams.defaultInstance.p();
        model.s();
        SetupParams params = (SetupParams) model.b;
        params.group = (SetupDocumentGroup) dock.p();
        params.bitField0 |= 3;
        params.label = "iPhone";
        params.entries = qpt.H(params.entries);
        params.entries.add(page.p());
        File dir = new File(app.getFilesDir(), "migrate_preserved_files");
        assertTrue(dir.mkdirs());
        try (FileOutputStream out = new FileOutputStream(new File(dir, "intermediate_launcher_layout"))) {
            out.write(((SetupParams) model.p()).toByteArray());
        }
    }

    private String read(String path, String mode) throws Exception {
        ParcelFileDescriptor fd = app.getContentResolver().openFileDescriptor(Uri.parse("content://" + AUTHORITY + path), mode);
        // The descriptor is the provider's public file; it is read by its path and left open, since closing a
        // descriptor on this host (Java 17, java.io not opened to Robolectric) fails.
        File file = new File(app.getFilesDir(), "public" + path);
        assertEquals(file.length(), fd.getStatSize());
        return new String(java.nio.file.Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void allowlistedLauncherReadsTheHomeScreenAsWorkspaceXml() throws Exception {
        writeIntermediateLayout();
        shadowOf(provider).setCallingPackage(LAUNCHER);

        String xml = read("/launcher_layout", "r");

        assertTrue(xml, xml.contains("<workspace"));
        assertTrue(xml, xml.contains("com.example.mail"));
        assertTrue(xml, xml.contains("Games") && xml.contains("com.example.chess") && xml.contains("com.example.go"));
    }

    @Test
    public void otherCallersWritesAndOtherPathsAreRefused() throws Exception {
        writeIntermediateLayout();
        shadowOf(provider).setCallingPackage("com.example.other");
        try {
            read("/launcher_layout", "r");
            fail();
        } catch (SecurityException expected) {
        }
        shadowOf(provider).setCallingPackage(LAUNCHER);
        for (String[] request : new String[][] {{"/launcher_layout", "rw"}, {"/settings.xml", "r"}}) {
            try {
                read(request[0], request[1]);
                fail(request[0] + " " + request[1]);
            } catch (IllegalArgumentException expected) {
            }
        }
    }
}
