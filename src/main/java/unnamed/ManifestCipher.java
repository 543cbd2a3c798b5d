package unnamed;

import com.dd.plist.NSDictionary;
import com.dd.plist.NSObject;
import com.dd.plist.PropertyListParser;
import java.io.File;
import java.util.Arrays;

/**
 * What decrypts an iOS backup's manifest database: the backup's key bag (class keys already
 * unwrapped) and the manifest key from Manifest.plist. The manifest key is the protection class
 * (four bytes, little-endian) followed by the wrapped key; older backups have none (null).
 */
public final class ManifestCipher {
    public final CipherKey keyBag;
    /** The protection class whose class key unwraps wrappedKey; -1 without a manifest key. */
    public final byte protectionClass;
    public final byte[] wrappedKey;

    public ManifestCipher(CipherKey keyBag, byte[] manifestKey) {
        this.keyBag = keyBag;
        if (manifestKey == null) {
            this.protectionClass = -1;
            this.wrappedKey = null;
        } else {
            if (manifestKey.length <= 4) {
                throw new BackupParseException("Manifest key too short: " + manifestKey.length + " bytes");
            }
            this.protectionClass = manifestKey[0];
            this.wrappedKey = Arrays.copyOfRange(manifestKey, 4, manifestKey.length);
        }
    }

    /** Reads Manifest.plist; a file that is not a plist dictionary fails as a parse error. */
    public static NSDictionary readPlist(File file) {
        NSObject root;
        try {
            root = PropertyListParser.parse(file);
        } catch (Exception e) {
            throw new BackupParseException("Couldn't parse " + file.getName(), e);
        }
        if (!(root instanceof NSDictionary)) {
            throw new BackupParseException(file.getName() + " is not a dictionary");
        }
        return (NSDictionary) root;
    }
}
