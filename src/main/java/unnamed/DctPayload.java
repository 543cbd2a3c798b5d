package unnamed;

import android.net.Uri;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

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

    /** A bytes response to the request requestId, under a new payload id. */
    @SuppressWarnings("unchecked")
    public static DctPayload d(long requestId, List<?> chunks, String contentType, boolean isLast, boolean isMultipart) {
        return new DctPayload(2, newPayloadId(), null,
                new BytesV2(requestId, (List<byte[]>) chunks, contentType, isMultipart, isLast), null);
    }

    /** A files response to the request requestId, under a new payload id. */
    @SuppressWarnings("unchecked")
    public static DctPayload e(long requestId, List<?> files, String contentType, boolean isLast, boolean isMultipart) {
        return new DctPayload(3, newPayloadId(), null,
                new FilesPayload(requestId, (List<PayloadFile>) files, contentType, isMultipart, isLast), null);
    }

    /** A content request for uri, under a new payload id and a new request id. */
    public static DctPayload forUri(Uri uri) {
        return new DctPayload(1, newPayloadId(), new DctRequest(uri, newPayloadId(), Collections.emptyMap()), null, null);
    }

    /** A request that posts body, of type contentType, to uri, under a new payload id and request id. */
    public static DctPayload forBytes(Uri uri, String contentType, byte[] body) {
        return new DctPayload(1, newPayloadId(), new DctRequest(uri, contentType, body, newPayloadId()), null, null);
    }

    /** Payload ids are random, as Nearby Connections makes them. */
    private static long newPayloadId() {
        return UUID.randomUUID().getLeastSignificantBits();
    }
}
