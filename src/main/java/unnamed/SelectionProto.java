package unnamed;

/**
 * What the user picked on a selection screen, as the metrics event carries it: the chosen
 * categories and the chosen apps (package names).
 */
public final class SelectionProto extends ProtoMessage2 implements MessageOrBuilder {
    public static final SelectionProto DEFAULT_INSTANCE;
    public ProtoList categories = EmptyProtoList.EMPTY;
    public ProtoList apps = EmptyProtoList.EMPTY;

    static {
        SelectionProto message = new SelectionProto();
        DEFAULT_INSTANCE = message;
        ProtoMessage2.registerDefaultInstance(SelectionProto.class, message);
    }

    private SelectionProto() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new SelectionProto();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(SelectionProto.class);
            default:
                return null;
        }
    }
}
