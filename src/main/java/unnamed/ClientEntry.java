package unnamed;

/**
 * One app in a ClientRecord's package log entry: its package name (c) and availability (d); b
 * holds the has-bits (1 for c, 2 for d).
 */
public final class ClientEntry extends ProtoMessage2 implements MessageLiteOrBuilder {
    public int b;
    public String c;
    public int d;

    private ClientEntry() {
        this.c = "";
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(a, "", new Object[]{"", "", ""});
            case 3:
                return new ClientEntry();
            case 4:
                return new MessageBuilder(a);
            case 5:
                return a;
            case 6:
                return ProtoMessage2.parserFor(ClientEntry.class);
            default:
                return null;
        }
    }

    public static final ClientEntry a = new ClientEntry();

    static {
        ProtoMessage2.registerDefaultInstance(ClientEntry.class, a);
    }
}
