package unnamed;

/**
 * The metadata logged with a visual element: its kind, the numbers of the extensions set on it,
 * and their values (an extendable message; {@link ExtendableBuilder} builds it).
 */
public final class ExtensionSetProto extends ProtoMessage2 implements MessageOrBuilder {
    public static final ExtensionSetProto defaultInstance = new ExtensionSetProto();
    public int bitField0;
    public int kind;
    public ProtoIntList extensionNumbers = ProtoIntArrayList.EMPTY;
    public java.util.Map<Integer, Object> extensions = java.util.Collections.emptyMap();

    static {
        registerDefaultInstance(ExtensionSetProto.class, defaultInstance);
    }

    private ExtensionSetProto() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[] {"", "", "", ""});
            case 3:
                return new ExtensionSetProto();
            case 4:
                return new ExtendableBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return parserFor(ExtensionSetProto.class);
            default:
                return null;
        }
    }
}
