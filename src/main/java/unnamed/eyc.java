package unnamed;

/** {@link ProtoBytes} under an older obfuscated name. */
public class eyc extends ProtoBytes {
    protected eyc(byte[] bytes) {
        super(bytes);
    }
}
