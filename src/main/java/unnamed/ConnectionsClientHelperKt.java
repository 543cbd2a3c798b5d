/*
 * Guards sending a payload over a nearby connection. When the endpoint or client is null or the
 * connection is not established, it logs a warning and returns a task from
 * ClientBuilder.createTask without sending. Otherwise it logs the transfer label and payload, runs
 * the onCompleted callback and hands the payload to the client.
 */
package unnamed;

import com.google.android.gms.nearby.connection.v3.dct.DctDevice;

public final class ConnectionsClientHelperKt {
    private static final Logger3 LOGGER = Logger3.forClassName("com/google/android/apps/restore/osmigration/nearbyhandler/common/ConnectionsClientHelperKt");

    public static final ConnectionFuture sendPayload(NearbyConnectionClient nearbyConnectionClient, DctDevice endpoint, boolean isConnectionEstablished, Payload payload, String transferLabel, Supplier3 onCompleted) {
        if (endpoint == null || nearbyConnectionClient == null || !isConnectionEstablished) {
            LOGGER.atWarning().withLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/common/ConnectionsClientHelperKt", "sendPayload", 27, "ConnectionsClientHelper.kt").log("Tried to send payload before connected to other device");
            return (ConnectionFuture) ClientBuilder.createTask();
        }
        LOGGER.atInfo().withLogSite("com/google/android/apps/restore/osmigration/nearbyhandler/common/ConnectionsClientHelperKt", "sendPayload", 30, "ConnectionsClientHelper.kt").log("Sending payload %s, %s", transferLabel, NearbyToStringKt.convertPayloadToString(payload));
        // onCompleted runs before the send is issued, not after it finishes, so it cannot rely on
        // delivery having happened.
        onCompleted.invoke();
        return nearbyConnectionClient.sendPayload(endpoint, payload);
    }

    public static ConnectionFuture sendPayloadDefault(NearbyConnectionClient nearbyConnectionClient, DctDevice endpoint, boolean isConnectionEstablished, Payload payload, String transferLabel) {
        // Same as sendPayload, with a NoOpSupplier as the callback.
        return sendPayload(nearbyConnectionClient, endpoint, isConnectionEstablished, payload, transferLabel, new NoOpSupplier(8));
    }
}
