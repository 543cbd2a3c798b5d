/*
 * Immutable pair of a start offset and a length, used to cut the Exif item out of HEIC bytes;
 * equality and hashing use both fields.
 */
package unnamed;

public final class ByteRange {
    public final int start;
    public final int length;

    public ByteRange(int startPosition, int length) {
        this.start = startPosition;
        this.length = length;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ByteRange)
                    && this.start == ((ByteRange) obj).start
                    && this.length == ((ByteRange) obj).length;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Example: start 10 and length 4 give a hash of 314.
        return this.start * 31 + this.length;
    }

    @Override
    public final String toString() {
        return "ExifContentBox(startPosition=" + this.start + ", length=" + this.length + ")";
    }
}
