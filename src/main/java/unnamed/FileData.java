package unnamed;

/**
 * A file that arrived over a nearby transfer: where its content is read from (null when the
 * payload had no URI), the metadata bytes sent with it (null when empty), its size and the id of
 * the transfer that carried it. The field names that callers read are the same values under
 * the names they give them.
 */
public final class FileData implements SizedContent {
    public final NearbyFileSource fileSource;
    public final NearbyFileSource file;
    public final byte[] metadata;
    public final byte[] bytes;
    public final byte[] fileMetadata;
    public final byte[] data;
    public final long size;
    public final long fileSize;
    public final long transferId;
    public final long payloadId;

    public FileData(NearbyFileSource source, byte[] metadata, long size, long transferId) {
        this.fileSource = source;
        this.file = source;
        this.metadata = metadata;
        this.bytes = metadata;
        this.fileMetadata = metadata;
        this.data = metadata;
        this.size = size;
        this.fileSize = size;
        this.transferId = transferId;
        this.payloadId = transferId;
    }

    @Override
    public final long getSize() {
        return size;
    }
}
