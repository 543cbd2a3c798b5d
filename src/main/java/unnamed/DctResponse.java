package unnamed;

import java.util.List;

/**
 * A device-to-device response to the request at offset for serviceId: its items (byte chunks or
 * files), whether it succeeded and whether it is the last part.
 */
public abstract class DctResponse {
    public final long offset;
    public final List<?> items;
    public final String serviceId;
    public final boolean success;
    public final boolean finished;

    protected DctResponse(long offset, List<?> items, String serviceId, boolean success, boolean finished) {
        this.offset = offset;
        this.items = items;
        this.serviceId = serviceId;
        this.success = success;
        this.finished = finished;
    }
}
