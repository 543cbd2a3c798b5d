package unnamed;

import java.io.InputStream;
import java.util.List;

/**
 * One queued job with three captured values, chosen by caseId: 1 starts the restore with the
 * request bytes and the user's choices (on the migrate service's executor); 4 and 5 run on a Wi-Fi
 * socket's task queue and send the last packet or a stream, whose send result reaches the callback
 * under the payload's id.
 */
public final class ByteArrayTask implements Runnable {
    private final int caseId;
    public final Object first;
    public final Object second;
    public final Object third;

    public ByteArrayTask(Object first, Object second, Object third, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 1: {
                MigrationManager controller = ((MigrationBinder) first).service.migrateController;
                RestoreStatusProto request = ProtoMessage2.parseFrom(RestoreStatusProto.DEFAULT_INSTANCE, (byte[]) second);
                controller.handleRestoreStatus(request);
                controller.startRestore((List) third);
                return;
            }
            case 4: {
                sendPayload((WifiTargetSocket) first, Payload.fromBytes((byte[]) second), (PayloadCallback) third);
                return;
            }
            case 5: {
                Payload payload = new Payload(java.util.UUID.randomUUID().getLeastSignificantBits(), 3, null, null, new StreamPayloadFile(null, (InputStream) second));
                sendPayload((WifiTargetSocket) first, payload, (PayloadCallback) third);
                return;
            }
            default:
                throw new IllegalStateException("Unknown ByteArrayTask case " + caseId);
        }
    }

    /** The send's updates find the callback by payload id; the payload waits its turn in the queue. */
    private static void sendPayload(WifiTargetSocket socket, Payload payload, PayloadCallback callback) {
        if (callback != null) {
            socket.incomingStreams.put(payload.id, callback);
        }
        socket.enqueuePayload(payload);
    }
}
