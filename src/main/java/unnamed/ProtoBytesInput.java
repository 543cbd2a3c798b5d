package unnamed;

/** {@link ProtoInput} under an older name. */
public class ProtoBytesInput extends ProtoInput {
    private ProtoBytesInput(byte[] bytes) {
        super(bytes);
    }

    public static ProtoBytesInput p(ProtoBytes bytes) {
        return new ProtoBytesInput(bytes.toByteArray());
    }
}
