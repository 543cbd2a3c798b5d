/*
 * Result sink for a token fetch: onSuccess gets the token bundle, and onError signals a
 * disconnected service or a remote failure.
 */
package unnamed;

import android.os.Bundle;

public interface P2pTokenCallback {
    void onError();
    void onSuccess(Bundle bundle);
}
