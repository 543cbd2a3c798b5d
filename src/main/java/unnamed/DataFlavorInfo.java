package unnamed;

/** A data flavor's identity in a restore summary: its flavor id (bit 1) and flavor type number (bit 2). */
public final class DataFlavorInfo extends ProtoMessage2 implements MessageOrBuilder {
    public static final DataFlavorInfo DEFAULT_INSTANCE = new DataFlavorInfo();

    static {
        registerDefaultInstance(DataFlavorInfo.class, DEFAULT_INSTANCE);
    }

    public int b;
    public String c = "";
    public int d;

    private DataFlavorInfo() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new DataFlavorInfo();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(DataFlavorInfo.class);
            default:
                return null;
        }
    }
}
