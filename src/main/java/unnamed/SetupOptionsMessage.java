package unnamed;

/**
 * A message that MigrationDataUtil builds from a builder (its buildSetupOptions helper); no file names its
 * fields, so it has none.
 */
// guess: written from its one caller, a cast of the built message
public final class SetupOptionsMessage extends ProtoMessage2 implements MessageOrBuilder {
    public static final SetupOptionsMessage DEFAULT_INSTANCE = new SetupOptionsMessage();

    static {
        ProtoMessage2.registerDefaultInstance(SetupOptionsMessage.class, DEFAULT_INSTANCE);
    }

    private SetupOptionsMessage() {
    }

    @Override
    protected final Object dispatch(int i, Object obj) {
        switch (i - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new SetupOptionsMessage();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.getParser(SetupOptionsMessage.class);
            default:
                return null;
        }
    }
}
