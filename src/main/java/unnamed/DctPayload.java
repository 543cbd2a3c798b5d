package unnamed;

/**
 * A device-to-device transfer payload: a Nearby payload that carries one of a content request
 * (dctType 1), a bytes response (2), a files response (3) or a one-way message (4).
 */
public class DctPayload extends Payload {
    public final int dctType;
    public final DctRequest request;
    public final DctResponse response;
    public final DctBytes message;

    public DctPayload(int dctType, long payloadId, DctRequest request, DctResponse response, DctBytes message) {
        // Its parts travel as the bytes of a bytes payload (Nearby type 1).
        super(payloadId, 1, null, null, null);
        this.dctType = dctType;
        this.request = request;
        this.response = response;
        this.message = message;
    }
}
