package unnamed;

/**
 * A tuple that stores a landmark within the MP4 file: an MP4 box, and the offset at which the box
 * occurs in the file.
 *
 * <p>This is used to accurately navigate through boxes and along the box tree.
 */
final class BoxWithOffset {
    /**
     * Where this offset is measured from depends on the caller. For a top-level box it is the
     * start of the file; for a child box it is the start of the parent's payload, just after the
     * parent's header.
     */
    public final Mp4Box box;

    public final long offset;

    public BoxWithOffset(final Mp4Box box, final long offset) {
        super();
        this.box = box;
        this.offset = offset;
    }

    /**
     * Two instances are equal only when both the box and the offset match, so the same box found
     * at two offsets counts twice.
     */
    @java.lang.Override
    public final boolean equals(final Object o) {
        boolean equals = true;
        if (this != o) {
            if (o instanceof BoxWithOffset) {
                BoxWithOffset boxWithOffset = (BoxWithOffset) o;
                if (StringUtils2.areEqual(this.box, boxWithOffset.box) && this.offset == boxWithOffset.offset) {
                } else {
                    equals = false;
                }
            } else {
                equals = false;
            }
        }
        return equals;
    }

    @java.lang.Override
    public final int hashCode() {
        return HashUtil.hashLong(this.offset) + this.box.hashCode() * 31;
    }

    @java.lang.Override
    public final String toString() {
        return "BoxWithOffset(box=" + this.box + ", offset=" + this.offset + ")";
    }
}
