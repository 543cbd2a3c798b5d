package unnamed;

/** A message's bytes being read; the last tag read is 0 once a whole message was read from them. */
public class ProtoInput {
    final byte[] bytes;
    int lastTag = -1;

    protected ProtoInput(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ProtoInput newInstance(byte[] bytes) {
        return new ProtoInput(bytes.clone());
    }

    public final void checkLastTag(int value) {
        if (lastTag != value) {
            throw new InvalidProtoException("Protocol message end-group tag did not match expected tag.");
        }
    }
}
