package unnamed;

/**
 * A payload that Nearby Connections carries between the phones: bytes (type 1), a file (type 2)
 * or a stream (type 3), known by its id. A file payload may name the folder and file that the
 * receiver stores it under; those names may not climb out of the receiver's folder.
 */
public class Payload {
    public static final String[] illegalFolderStrings = {"..", "\u0000"};
    public static final String[] illegalFileNameStrings = {"/", "..", "\u0000"};

    public final long id;
    public final long payloadId;
    public final int type;
    public final int payloadType;
    public final byte[] bytes;
    public final PayloadFile file;
    public final StreamPayloadFile stream;
    public String parentFolder;
    public String fileName;
    public long deadline;

    public Payload(long id, int type, byte[] bytes, PayloadFile file, StreamPayloadFile stream) {
        this.id = id;
        this.payloadId = id;
        this.type = type;
        this.payloadType = type;
        this.bytes = bytes;
        this.file = file;
        this.stream = stream;
    }

    /** A bytes payload under a new random id, as Nearby Connections makes them. */
    public static Payload fromBytes(byte[] bytes) {
        return new Payload(java.util.UUID.randomUUID().getLeastSignificantBits(), 1, bytes, null, null);
    }

    /** A file payload. */
    public static Payload create(PayloadFile file, long id) {
        return new Payload(id, 2, null, file, null);
    }

    public static long currentTimestamp() {
        return System.currentTimeMillis();
    }
}
