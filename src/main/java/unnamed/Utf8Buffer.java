package unnamed;

/** A growable run of UTF-8 bytes: the backing array (a byte[]) and how many of its bytes are in use. */
public final class Utf8Buffer {
    public Object elements;
    public int size;

    public Utf8Buffer(byte[] bytes) {
        this.elements = bytes;
        this.size = bytes.length;
    }
}
