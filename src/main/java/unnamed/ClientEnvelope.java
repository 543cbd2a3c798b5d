package unnamed;

/**
 * A client record wrapped for a logged backup event: the record is a oneof value (d, its case in
 * c), beside a kind (e, bit 1), a flag (f, bit 2) and a failure's reason and type (g, h); {@code b} holds the presence bits.
 */
public final class ClientEnvelope extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ClientEnvelope a = new ClientEnvelope();
    public int b;
    public int c;
    public Object d;
    public int e;
    public boolean f;
    /** The error reason (bit 4) and exception type (bit 8) of a failed event. */
    public String g = "";
    public String h = "";

    private ClientEnvelope() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ClientEnvelope();
            case 4:
                return new MessageBuilder<>(a);
            case 5:
                return a;
            case 6:
                return ProtoMessage2.newParser(ClientEnvelope.class);
            default:
                return null;
        }
    }

    static {
        ProtoMessage2.registerDefaultInstance(ClientEnvelope.class, a);
    }
}
