package unnamed;

/** The USB screen's event: which kind of device the data comes from. */
public final class UsbScreenEvent extends ProtoMessage2 implements MessageOrBuilder {
    public static final UsbScreenEvent DEFAULT_INSTANCE = new UsbScreenEvent();

    static {
        registerDefaultInstance(UsbScreenEvent.class, DEFAULT_INSTANCE);
    }

    public int bitField0;
    public int sourceType;

    private UsbScreenEvent() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new UsbScreenEvent();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(UsbScreenEvent.class);
            default:
                return null;
        }
    }
}
