package unnamed;

/**
 * Where an ISO media (HEIF) box sits in a file: its start, its four-character type as an int, the
 * length of its header (8, or 16 with a 64-bit size) and the end of its payload.
 */
public final class BoxHeader {
    public final int start;
    public final int type;
    public final int headerSize;
    public final int end;

    public BoxHeader(int start, int type, int payloadLength, int headerSize) {
        this.start = start;
        this.type = type;
        this.headerSize = headerSize;
        this.end = start + headerSize + payloadLength;
    }

    /** Bytes of the whole box, header included. */
    public int boxSize() {
        return end - start;
    }
}
