package unnamed;

/**
 * A key-recovery step of a logged backup event: device id (c, bit 0x1), recovery result (d, 0x2),
 * attempts left (e, 0x4), cool-off period (f, 0x8), lock-screen type (g, 0x10) and result code
 * (h, 0x20); {@code b} holds the presence bits.
 */
public final class StateChangeEvent extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final StateChangeEvent DEFAULT_INSTANCE = new StateChangeEvent();
    public int b;
    public long c;
    public int d;
    public int e;
    public long f;
    public int g;
    public int h;

    private StateChangeEvent() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new StateChangeEvent();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(StateChangeEvent.class);
            default:
                return null;
        }
    }

    static {
        ProtoMessage2.registerDefaultInstance(StateChangeEvent.class, DEFAULT_INSTANCE);
    }
}
