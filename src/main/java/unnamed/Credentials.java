package unnamed;

/**
 * A message with four string fields and a presence bit field, on the ProtoMessage2 runtime.
 * Loading the class builds and registers the one default instance, and the runtime then calls
 * dispatch to get that instance, new instances, builders, a schema description or a parser.
 */
public final class Credentials extends ProtoMessage2 implements MessageOrBuilder {
    public static final Credentials DEFAULT_INSTANCE;
    public int bitField0_;
    public String domain_;
    public String password_;
    public String token_;
    public String username_;

    static {
        Credentials credentials = new Credentials();
        DEFAULT_INSTANCE = credentials;
        ProtoMessage2.registerDefaultInstance(Credentials.class, credentials);
    }

    private Credentials() {
        // Each string is set to empty in the constructor, so the default instance and every new
        // one hold empty strings, not nulls.
        this.username_ = "";
        this.password_ = "";
        this.token_ = "";
        this.domain_ = "";
    }

    // Serves the message runtime's requests, chosen by operation number.
    @Override
    protected final Object dispatch(int method, Object arg) {
        // Subtracting one first means operation 5 lands on case 4 and yields a builder. Unmatched
        // numbers, operation 1 among them, return null.
        switch (method - 1) {
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", "", "", ""};
                Credentials defaultInstance = DEFAULT_INSTANCE;
                return new SchemaInfo(defaultInstance, "", objArr);
            case 3:
                return new Credentials();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(Credentials.class);
            default:
                return null;
        }
    }
}
