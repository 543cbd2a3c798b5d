package unnamed;

/** The cancel dialog's event: which dialog (bit 1) and what the user did (bit 2). */
public final class CancelDialogEventProto extends ProtoMessage2 implements MessageOrBuilder {
    public static final CancelDialogEventProto DEFAULT_INSTANCE = new CancelDialogEventProto();

    static {
        registerDefaultInstance(CancelDialogEventProto.class, DEFAULT_INSTANCE);
    }

    public int bitField0;
    public int dialogType;
    public int action;

    private CancelDialogEventProto() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new CancelDialogEventProto();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(CancelDialogEventProto.class);
            default:
                return null;
        }
    }
}
