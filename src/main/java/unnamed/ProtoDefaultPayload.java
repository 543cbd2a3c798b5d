package unnamed;

/** A consent screen's text payload: the default message that consent primitives are built from. */
public final class ProtoDefaultPayload extends ProtoMessage2 implements MessageOrBuilder {
    public static final ProtoDefaultPayload DEFAULT_INSTANCE = new ProtoDefaultPayload();

    static {
        ProtoMessage2.registerDefaultInstance(ProtoDefaultPayload.class, DEFAULT_INSTANCE);
    }

    private ProtoDefaultPayload() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ProtoDefaultPayload();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.defaultParser(ProtoDefaultPayload.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public ProtoMessage2 defaultPayload;
    /** The string resources of the text shown, in order (the consent record's addId). */
    public ProtoList<Integer> ids = EmptyProtoList.EMPTY;
    /** A flavor card's detail entry: one string resource (setResourceId), or a list of them (setValues). */
    public int resourceId;
    public java.util.List<Integer> values = java.util.Collections.emptyList();
}
