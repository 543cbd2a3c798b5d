/*
 * Contract for suspending calls that fetch a token by scope and an account by id. Initializing the
 * interface also loads the shared SHA-256 digest through DIGEST_READY.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import java.security.MessageDigest;

public interface AccountDataSource {
    /**
     * Always zero; initMarker has no other return path.
     */
    int INIT_MARKER = initMarker();

    static int initMarker() {
        return 0;
    }

    // Loads the SHA-256 digest holder when this interface is initialized.
    boolean DIGEST_READY = loadDigest();

    static boolean loadDigest() {
        MessageDigest digest = Sha256Digests.SHA256;
        return true;
    }

    Object fetchToken(String scope, Continuation c);

    Object fetchAccount(AccountId account, Continuation c);
}
