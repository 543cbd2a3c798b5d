package unnamed;

import android.content.Intent;
import android.os.Bundle;
import kotlin.coroutines.Continuation;

/**
 * The Play Store's restore service as the device-to-device restore uses it: start a restore with
 * a device configuration, list the backups (as a future or suspending). The client binds the Play
 * Store's setup service, the same one PlaySetupServiceClient binds.
 */
public interface P2pRestoreServiceClient {
    Intent bindIntent = PlaySetupServiceClient.bindIntent;

    PendingResult3 startRestore(Bundle deviceConfig, RestoreRequest4 retryPolicy);

    PendingResult3 getBackupDocuments(RestoreRequest4 retryPolicy);

    Object collectBackups(RestoreRequest4 retryPolicy, Continuation completion);

    /** The token request with no options set. */
    Bundle DEFAULT_REQUEST = Bundle.EMPTY;

    /** The P2P device token that a source device accepts a restore with; null when there is none. */
    byte[] requestToken(Bundle request);

    /** guess: the token request the target protocol sends, typed apart from the Bundle form so it takes the future form. */
    Object TOKEN_REQUEST = DEFAULT_REQUEST;

    /** guess: requestToken as a future (TargetProtocol's form): the token, or the request's failure. */
    default ListenableFuture requestToken(Object request) {
        try {
            return ByteSearch.immediateFuture(requestToken((Bundle) request));
        } catch (RuntimeException e) {
            return ByteSearch.immediateFailedFuture(e);
        }
    }

    /**
     * guess: a call of the service's method with request (ApkFlavorHandler's split send), its reply Bundle as a future.
     * The Play Store is not on this host, so the call fails as the service's error does.
     */
    default ListenableFuture call(Bundle request, String method) {
        return ByteSearch.immediateFailedFuture(new ServiceErrorException("The Play Store's P2P restore service is not available"));
    }
}
