package unnamed;

/** An action event: its name. */
public final class ActionEvent extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ActionEvent defaultInstance = new ActionEvent();
    public static final ActionEvent DEFAULT_INSTANCE = defaultInstance;
    public int bitField0;
    public String name = "";

    static {
        ProtoMessage2.registerDefaultInstance(ActionEvent.class, defaultInstance);
    }

    private ActionEvent() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ActionEvent();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(ActionEvent.class);
            default:
                return null;
        }
    }
}
