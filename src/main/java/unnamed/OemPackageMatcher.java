package unnamed;

import android.content.ContentProvider;
import java.util.function.Predicate;

/**
 * Whether the caller of the launcher layout provider is one allowlisted OEM launcher: an allowlist entry
 * (a KeyValuePair of the launcher's package name and the SHA-256 digest of its signing certificate,
 * in hex, colons allowed) matches when the calling package is that package and is signed with that
 * certificate.
 */
public final class OemPackageMatcher implements Predicate<Object> {
    private final ContentProvider provider;
    private final String callingPackage;

    public OemPackageMatcher(ContentProvider provider, String callingPackage) {
        this.provider = provider;
        this.callingPackage = callingPackage;
    }

    @Override
    public boolean test(Object entry) {
        KeyValuePair launcher = (KeyValuePair) entry;
        if (!launcher.key_.equals(callingPackage)) {
            return false;
        }
        byte[] sha = fromHex(launcher.value_.replace(":", ""));
        return sha != null
                && SignatureUtils.verifyAccessPackage(provider.getContext(), callingPackage, launcher.key_, sha);
    }

    /** The bytes of a hex string, or null when it is not one. */
    private static byte[] fromHex(String hex) {
        if (hex.isEmpty() || hex.length() % 2 != 0) {
            return null;
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(hex.charAt(2 * i), 16);
            int low = Character.digit(hex.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                return null;
            }
            bytes[i] = (byte) ((high << 4) | low);
        }
        return bytes;
    }
}
