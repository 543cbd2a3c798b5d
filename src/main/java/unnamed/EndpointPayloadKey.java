/*
 * Map key that pairs an endpoint with a payload id. Endpoints are compared by their getId() value
 * rather than by object identity, so two ConnectionPayload objects with the same id and the same
 * payload id give equal keys.
 */
package unnamed;

import java.util.Objects;

final class EndpointPayloadKey {
    public final ConnectionPayload endpoint;
    private final long payloadId;

    public EndpointPayloadKey(ConnectionPayload endpoint, long j) {
        this.endpoint = endpoint;
        this.payloadId = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this != obj) {
            if (!(obj instanceof EndpointPayloadKey)) {
                return false;
            }
            EndpointPayloadKey key = (EndpointPayloadKey) obj;
            // A null endpoint counts as a null id, so two keys with null endpoints and equal
            // payload ids are equal.
            if (!Objects.equals(this.endpoint == null ? null : this.endpoint.getId(), key.endpoint == null ? null : key.endpoint.getId())) {
                return false;
            }
            if (!(this.payloadId == key.payloadId)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two values that equals compares, so equal keys always hash alike.
        Object[] objArr = new Object[2];
        objArr[0] = this.endpoint == null ? null : this.endpoint.getId();
        objArr[1] = Long.valueOf(this.payloadId);
        return Objects.hash(objArr);
    }
}
