package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The first commit's Manifest.mbdb parser: records are keyed by the SHA-1 file id of "domain-path". */
public class IosBackupManifestFileIndexTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    private static void string(ByteArrayOutputStream out, String value) {
        if (value == null) {
            out.write(0xff);
            out.write(0xff);
            return;
        }
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        out.write(bytes.length >> 8);
        out.write(bytes.length & 0xff);
        out.write(bytes, 0, bytes.length);
    }

    private File manifest(byte[] signature, String domain, String path, int protectionClass) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(signature);
        string(out, domain);
        string(out, path);
        string(out, null); // link target
        string(out, null); // data hash
        string(out, null); // wrapped key
        byte[] properties = new byte[40];
        properties[38] = (byte) protectionClass;
        out.write(properties);
        File file = folder.newFile();
        try (FileOutputStream stream = new FileOutputStream(file)) {
            stream.write(out.toByteArray());
        }
        return file;
    }

    @Test
    public void parsesRecordsUnderTheirFileIds() throws Exception {
        byte[] mbdb = {0x6d, 0x62, 0x64, 0x62, 0x05, 0x00};
        Map<String, ManifestRecord> records = IosBackupManifestFileIndex.parse(
                manifest(mbdb, "HomeDomain", "Library/Preferences/a.plist", 3));
        assertEquals(1, records.size());
        ManifestRecord record = records.get("6638dce0ce8fa5f6c15c073af212b1d85935dba8");
        assertEquals(3, record.protectionClass);

        byte[] other = {0x6d, 0x62, 0x64, 0x62, 0x04, 0x00};
        assertThrows(IosBackupException.class,
                () -> IosBackupManifestFileIndex.parse(manifest(other, "HomeDomain", "x", 1)));
    }
}
