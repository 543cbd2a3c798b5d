package unnamed;

import java.util.List;

/** A device-to-device response whose items are files (each a {@link PayloadFile} with its metadata). */
public final class FilesPayload extends DctResponse {
    public FilesPayload(long offset, List<PayloadFile> items, String serviceId, boolean success, boolean finished) {
        super(offset, items, serviceId, success, finished);
    }
}
