package unnamed;

/** The audit token that a backup settings request carries to tie the change to the user's consent. */
public final class AuditToken extends ProtoMessage2 implements MessageOrBuilder {
    public static final AuditToken DEFAULT_INSTANCE;

    static {
        AuditToken instance = new AuditToken();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(AuditToken.class, instance);
    }

    private AuditToken() {
    }

    public int bitField0;
    public String token = "";

    public boolean hasToken() {
        return (bitField0 & 1) != 0;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        return switch (method - 1) {
            case 2 -> new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{});
            case 3 -> new AuditToken();
            case 4 -> new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> ProtoMessage2.newParser(AuditToken.class);
            default -> null;
        };
    }
}
