package unnamed;

/**
 * A message that MigrationDataUtil builds from a builder (its buildResultInfo helper); no file names its
 * fields, so it has none.
 */
// guess: written from its one caller, a cast of the built message
public final class ResultInfoMessage extends ProtoMessage2 implements MessageOrBuilder {
    public static final ResultInfoMessage DEFAULT_INSTANCE = new ResultInfoMessage();

    static {
        ProtoMessage2.registerDefaultInstance(ResultInfoMessage.class, DEFAULT_INSTANCE);
    }

    private ResultInfoMessage() {
    }

    @Override
    protected final Object dispatch(int i, Object obj) {
        switch (i - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ResultInfoMessage();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.getParser(ResultInfoMessage.class);
            default:
                return null;
        }
    }
}
