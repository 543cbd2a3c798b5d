package unnamed;

import android.util.Pair;
import java.util.ArrayList;
import java.util.List;

/** A device-to-device response whose items are files (each a {@link PayloadFile} with its metadata). */
public final class FilesPayload extends DctResponse {
    /** Whether the response is one part of a multipart transfer (the flag its senders pass fourth). */ // guess: the fourth flag is the multipart flag, as DctPayload.e passes it
    public final boolean isMultipart;
    /** The files as (metadata bytes, file) pairs, in order. */
    public final List<Pair<byte[], PayloadFile>> entries;

    public FilesPayload(long offset, List<PayloadFile> items, String serviceId, boolean success, boolean finished) {
        super(offset, items, serviceId, success, finished);
        this.isMultipart = success;
        List<Pair<byte[], PayloadFile>> pairs = new ArrayList<>();
        if (items != null) {
            for (PayloadFile file : items) {
                pairs.add(Pair.create(file.metadata != null ? file.metadata : new byte[0], file));
            }
        }
        this.entries = pairs;
    }
}
