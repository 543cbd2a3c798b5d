package unnamed;

/**
 * Signature hashes as text: Base64 with the URL-safe alphabet (the form the cross-platform
 * manifest and the app metadata carry them in), and the hexadecimal digits of a certificate digest.
 */
public final class BytesCodec {
    private BytesCodec() {
    }

    public static String encode(byte[] bytes) {
        return ByteStringCodec.instance.encode(bytes);
    }

    /** Throws IllegalArgumentException for text that is not Base64. */
    public static byte[] decode(String text) {
        return ByteStringCodec.instance.decode(text);
    }

    /** Hexadecimal digits of either case; throws IllegalArgumentException for anything else. */
    public static byte[] decodeHex(String hexDigits) {
        return ByteStringCodec.DEFAULT.variant().decode(hexDigits);
    }
}
