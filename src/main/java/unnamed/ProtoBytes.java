package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** An immutable run of bytes, as a bytes field holds it. */
public class ProtoBytes {
    public static final ProtoBytes EMPTY = new LiteralByteString(new byte[0]);

    private final byte[] bytes;

    protected ProtoBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ProtoBytes copyFrom(byte[] bytes) {
        return copyFrom(bytes, 0, bytes.length);
    }

    public static ProtoBytes copyFrom(byte[] bytes, int offset, int length) {
        return new LiteralByteString(Arrays.copyOfRange(bytes, offset, offset + length));
    }

    public static ProtoBytes copyFromUtf8(String text) {
        return new LiteralByteString(text.getBytes(StandardCharsets.UTF_8));
    }

    public final byte[] toByteArray() {
        return bytes.clone();
    }

    public final int size() {
        return bytes.length;
    }

    public final boolean isEmpty() {
        return bytes.length == 0;
    }

    public final byte byteAt(int index) {
        return bytes[index];
    }

    public final String toStringUtf8() {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** Whether the bytes are well-formed UTF-8. */
    public final boolean isValidUtf8() {
        try {
            StandardCharsets.UTF_8.newDecoder().decode(java.nio.ByteBuffer.wrap(bytes));
            return true;
        } catch (java.nio.charset.CharacterCodingException e) {
            return false;
        }
    }

    /** An input that reads a message from these bytes. */
    public final ProtoInput newCodedInput() {
        return ProtoInput.newInstance(bytes);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ProtoBytes && Arrays.equals(bytes, ((ProtoBytes) other).bytes);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(bytes);
    }

    @Override
    public String toString() {
        return "ProtoBytes[size=" + bytes.length + "]";
    }
}
