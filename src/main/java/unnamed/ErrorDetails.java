package unnamed;

/** The details of an error, carried inside an error event; read back from the bytes of the error it describes. */
public final class ErrorDetails extends ProtoMessage2 implements qqu {
    public static final ErrorDetails defaultInstance = new ErrorDetails();
    public static final ErrorDetails DEFAULT_INSTANCE = defaultInstance;


    static {
        ProtoMessage2.registerDefaultInstance(ErrorDetails.class, defaultInstance);
    }

    private ErrorDetails() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ErrorDetails();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(ErrorDetails.class);
            default:
                return null;
        }
    }
}
