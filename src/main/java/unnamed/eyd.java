package unnamed;

/** {@link ProtoInput} under an older obfuscated name. */
public class eyd extends ProtoInput {
    private eyd(byte[] bytes) {
        super(bytes);
    }

    public static eyd p(ProtoBytes bytes) {
        return new eyd(bytes.toByteArray());
    }
}
