package unnamed;

/** A growable run of UTF-8 bytes: the backing array (a byte[]) and how many of its bytes are in use. */
public final class Utf8Buffer {
    public Object elements;
    public int size;
}
