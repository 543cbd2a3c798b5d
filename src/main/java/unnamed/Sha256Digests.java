/*
 * Holds one SHA-256 MessageDigest created when the class loads. A failure to get it is rethrown
 * unchecked, so class initialization fails.
 */
package unnamed;

import java.security.MessageDigest;

public final class Sha256Digests {
    public static final MessageDigest SHA256;

    static {
        try {
            MessageDigest getInstance = MessageDigest.getInstance("SHA-256");
            getInstance.getClass();
            SHA256 = getInstance;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception leave without a throws clause on the
        // caller.
        throw (T) thrown;
    }
}
