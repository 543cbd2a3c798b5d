/*
 * Holds seven shared zero-length byte arrays; an empty array has no elements to change, so one
 * instance can be reused wherever an empty byte array is needed.
 */
package unnamed;

public final class EmptyBytes {
    public static final byte[] EMPTY_BYTES_1 = new byte[0];
    public static final byte[] EMPTY_BYTES_2 = new byte[0];
    public static final byte[] EMPTY_BYTES_3 = new byte[0];
    public static final byte[] EMPTY_BYTES_4 = new byte[0];
    public static final byte[] EMPTY_BYTES_5 = new byte[0];
    public static final byte[] EMPTY_BYTES_6 = new byte[0];
    public static final byte[] EMPTY_BYTES_7 = new byte[0];
}
