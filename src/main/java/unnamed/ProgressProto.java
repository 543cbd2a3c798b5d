package unnamed;

/**
 * Transfer progress that the importing phone sends to the exporting one over Nearby: the share
 * done (0..1) and the seconds the transfer is estimated to need still.
 */
public final class ProgressProto extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ProgressProto DEFAULT_INSTANCE = new ProgressProto();
    public float progress;
    public int timeRemainingSec;

    private ProgressProto() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ProgressProto();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(ProgressProto.class);
            default:
                return null;
        }
    }

    static {
        ProtoMessage2.registerDefaultInstance(ProgressProto.class, DEFAULT_INSTANCE);
    }
}
