package unnamed;

import java.util.List;

/** A device-to-device response whose items are byte chunks. */
public final class BytesV2 extends DctResponse {
    public BytesV2(long offset, List<byte[]> items, String serviceId, boolean success, boolean finished) {
        super(offset, items, serviceId, success, finished);
    }
}
