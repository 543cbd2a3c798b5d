package unnamed;

/**
 * Failure listener of the Wi-Fi socket's Nearby calls, by id: 0 rejecting an unexpected endpoint
 * failed (logged); 2 with a socket, advertising failed, which ends the connection attempt with
 * OTHER_ERROR on the socket thread; 2 without one, sending a payload failed (logged; the send's
 * failure update follows).
 */
public final class ConnectionFailureCallback implements OnFailureListener {
    private final int callbackId;
    public final WifiTargetSocket socket;

    public ConnectionFailureCallback(WifiTargetSocket socket, int callbackId) {
        this.callbackId = callbackId;
        this.socket = socket;
    }

    public ConnectionFailureCallback(int callbackId) {
        this(null, callbackId);
    }

    @Override
    public final void d(Exception exception) {
        if (this.callbackId == 0) {
            WifiTargetSocket.logger.atWarning().withCause(exception).withLogSite("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTargetSocketV2Impl", "rejectConnection", 0, "WifiTargetSocketV2Impl.java").log("Failed to reject connection");
            return;
        }
        WifiTargetSocket socket = this.socket;
        if (socket == null) {
            WifiTargetSocket.logger.atWarning().withCause(exception).withLogSite("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTargetSocketV2Impl", "tryToSendHeadOfPayloadQueue", 0, "WifiTargetSocketV2Impl.java").log("Failed to send payload");
            return;
        }
        WifiTargetSocket.logger.atWarning().withCause(exception).withLogSite("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/WifiTargetSocketV2Impl", "connectAsyncInternal", 0, "WifiTargetSocketV2Impl.java").log("Failed to start advertising");
        socket.executeInSocketThread(() -> socket.onConnectionResult3(ConnectionResult.OTHER_ERROR, null));
    }
}
