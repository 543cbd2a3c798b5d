package unnamed;

import kotlin.Unit;

/**
 * Run as a request payload goes out: records the payload id against the request id it carries, and
 * the request id against the request, so replies and transfer updates find the request again.
 */
public final class SentRequestTracker implements Supplier3<Unit> {
    private final DctPayload payload;
    private final ImportNearbyHandler handler;
    private final ResourceRequest request;

    /** kind is the only form the callers use (8). */
    public SentRequestTracker(DctPayload payload, ImportNearbyHandler handler, ResourceRequest request, int kind) {
        this.payload = payload;
        this.handler = handler;
        this.request = request;
    }

    @Override
    public Unit invoke() {
        Long requestId = payload.request.offset;
        handler.sentEvents.put(payload.payloadId, requestId);
        handler.pendingRequests.put(requestId, request);
        return Unit.INSTANCE;
    }
}
