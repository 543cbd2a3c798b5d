package unnamed;

/** The consent payload of an audit record: the consent envelope (the permission asked for and its result). */
public final class AuditSubject extends ProtoMessage2 implements MessageOrBuilder {
    public static final AuditSubject DEFAULT_INSTANCE;

    static {
        AuditSubject instance = new AuditSubject();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(AuditSubject.class, instance);
    }

    private AuditSubject() {
    }

    public int bitField0;
    public Object consentEnvelope;
    public SettingChangeEvent settingChange;

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        return switch (method - 1) {
            case 2 -> new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{});
            case 3 -> new AuditSubject();
            case 4 -> new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> ProtoMessage2.newParser(AuditSubject.class);
            default -> null;
        };
    }
}
