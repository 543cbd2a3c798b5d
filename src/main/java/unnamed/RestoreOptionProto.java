package unnamed;

/** One restore option of a restore request. */
public final class RestoreOptionProto extends ProtoMessage2 implements MessageOrBuilder {
    public static final RestoreOptionProto DEFAULT_INSTANCE = new RestoreOptionProto();

    static {
        ProtoMessage2.registerDefaultInstance(RestoreOptionProto.class, DEFAULT_INSTANCE);
    }

    private RestoreOptionProto() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new RestoreOptionProto();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.defaultParser(RestoreOptionProto.class);
            default:
                return null;
        }
    }
}
