/*
 * Static checks for Wi-Fi key formats: the set of supported security types, a set of WEP key
 * lengths, and hex-format checks for WEP and PSK keys.
 */
package unnamed;
import kotlin.text.Regex;
import kotlin.collections.SetsKt;

import java.util.Set;

public final class WifiKeyValidator {
    public static final Set supportedSecurityTypes = SetsKt.setOf(new WifiSecurityTypeProto[]{
            WifiSecurityTypeProto.WIFI_SECURITY_TYPE_PSK,
            WifiSecurityTypeProto.WIFI_SECURITY_TYPE_WEP,
            WifiSecurityTypeProto.WIFI_SECURITY_TYPE_WAPI_PSK,
            WifiSecurityTypeProto.WIFI_SECURITY_TYPE_SAE
    });

    public static final Set wepKeyLengths = SetsKt.setOf(new Integer[]{5, 13, 29});

    static {
        SetsKt.setOf(new Integer[]{10, 26, 58});
    }

    public static boolean isHexString(String input) {
        // The * quantifier accepts the empty string, so isHexString("") returns true; the callers'
        // length checks reject empty keys before this runs.
        return new Regex("^[0-9a-fA-F]*$")
                .matches(input);
    }

    public static boolean isValidWepKey(String wepKey) {
        int length = wepKey.length();
        // Only 10, 26 or 58 characters are accepted, and the hex check runs only after the length
        // check passes.
        if (length != 10 && length != 26 && length != 58) {
            return false;
        }
        return WifiKeyValidator.isHexString(wepKey);
    }

    public static boolean isValidPskHex(String pskHex) {
        // Needs exactly 64 hex characters; a 63-character string returns false before the regex is
        // built.
        return pskHex.length() == 64 && WifiKeyValidator.isHexString(pskHex);
    }
}
