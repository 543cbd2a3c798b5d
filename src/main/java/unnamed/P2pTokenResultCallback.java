/*
 * Handles a P2P token request result, using the shared RetryScheduler to retry failures until no
 * retries remain. After that it falls back to a request-supported-types packet with no token. On
 * success the token is read from the bundle under RestoreExtraKeys.keyFirst; it is sent if
 * present, or null is sent in its place. Both final outcomes cancel the protocol's p2pTokenFetcher
 * request afterwards.
 */
package unnamed;

import android.os.Bundle;

public final class P2pTokenResultCallback implements P2pTokenCallback {
  final RetryScheduler retryScheduler;
  public final TargetProtocol protocol;

  public P2pTokenResultCallback(TargetProtocol protocol, RetryScheduler retryScheduler) {
    this.retryScheduler = retryScheduler;
    this.protocol = protocol;
  }

  @Override
  public final void onError() {
    RetryScheduler retryScheduler = this.retryScheduler;
    // This check has to come before scheduleRetry, because that method fails its state check once
    // no retries remain.
    if (retryScheduler.hasRetriesLeft()) {
      // onDisconnected shut the retry executor down, and a retry would stop at once.
      if (this.protocol.disconnected) {
        // Returning here sends no packet and leaves the fetcher request as it is.
        return;
      }
      ((LogBuilder)((LogBuilder)TargetProtocol.logger.atInfo()).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol$3", "onFailure", 974, "TargetProtocol.java")).log("Result fetch failed..retrying");
      // The runnable wraps this callback and the scheduler. The delay doubles with each attempt,
      // so a base of 500 ms gives 500, 1000 and 2000 ms for the first three retries.
      Runnable taskDispatcher2 = new DispatchRunnable(this, retryScheduler, 19, null);
      retryScheduler.scheduleRetry(taskDispatcher2);
    } else {
      ((LogBuilder)((LogBuilder)TargetProtocol.logger.atInfo()).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol$3", "onFailure", 977, "TargetProtocol.java")).log("Result fetch failed.");
      TargetProtocol protocol = this.protocol;
      byte[] createRequestSupportedTypesPacket = null;
      protocol.sendPacket(protocol.createRequestSupportedTypesPacket(createRequestSupportedTypesPacket));
      // The request is cancelled only after the fallback packet has been sent.
      protocol.p2pTokenFetcher.cancelRequest();
    }
  }

  @Override
  public final void onSuccess(Bundle result) {
    Logger2 logger = TargetProtocol.logger;
    ((LogBuilder)((LogBuilder)logger.atInfo()).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol$3", "onResult", 959, "TargetProtocol.java")).log("Result received successfully");
    String keyFirst = RestoreExtraKeys.keyFirst;
    // A missing byte array under this key is handled the same way as having no token at all.
    if (result.getByteArray(keyFirst) != null) {
      AbstractProtocol protocol = this.protocol;
      byte[] bytes = result.getByteArray(keyFirst);
      protocol.sendPacket(protocol.createRequestSupportedTypesPacket(bytes));
    } else {
      ((LogBuilder)((LogBuilder)logger.atInfo()).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/protocol/TargetProtocol$3", "onResult", 965, "TargetProtocol.java")).log("P2P device token not present");
      byte[] createRequestSupportedTypesPacket = null;
      AbstractProtocol protocol = this.protocol;
      protocol.sendPacket(protocol.createRequestSupportedTypesPacket(createRequestSupportedTypesPacket));
    }
    // This runs after either branch, so each successful result ends the fetcher request.
    this.protocol.p2pTokenFetcher.cancelRequest();
  }
}
