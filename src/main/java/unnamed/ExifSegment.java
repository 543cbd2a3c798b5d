package unnamed;

/** What a JPEG's APP1 (Exif) segment gives: the Live Photo timestamp found in it, if any, and where the segment ends. */
public final class ExifSegment {
    public final Long timestamp;
    public final int endOffset;

    public ExifSegment(Long timestamp, int endOffset) {
        this.timestamp = timestamp;
        this.endOffset = endOffset;
    }
}
