package unnamed;

/** A request to index a system app's data: its kind and parameters (a pagination or options, told apart by paramsCase_). */
public final class IndexRequest extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final IndexRequest defaultInstance = new IndexRequest();
    public static final IndexRequest DEFAULT_INSTANCE = defaultInstance;
    public int bitField;
    public int kind;
    public Object params_;
    public int paramsCase_;
    /** The session id (a UUID as bytes); bit 2 of bitField marks it set. */
    public FileIdentifier sessionId = FileIdentifier.EMPTY;

    static {
        ProtoMessage2.registerDefaultInstance(IndexRequest.class, defaultInstance);
    }

    private IndexRequest() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new IndexRequest();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(IndexRequest.class);
            default:
                return null;
        }
    }

    /** A new builder typed as this message's own (the base's newBuilder() is an instance method). */
    public static Builder builder() {
        return new Builder();
    }

    /** This message's builder under its own name. */
    public static final class Builder extends ProtoBuilder<IndexRequest> {
        Builder() {
            super(IndexRequest.defaultInstance);
        }

        /** Sets the session id, bit 2. */
        public Builder setRequestHeader(qou sessionId) {
            copyOnWrite();
            instance.sessionId = (FileIdentifier) sessionId;
            instance.bitField |= 2;
            return this;
        }

        /** Sets the system app item type by its number, bit 1. */
        public Builder setSourceAppResourceType(ProtoEnum type) {
            copyOnWrite();
            instance.kind = type.getNumber();
            instance.bitField |= 1;
            return this;
        }

        /** Sets the index options as the request's params (case 2). */
        public Builder setIndexFilter(IndexOptions options) {
            copyOnWrite();
            instance.params_ = options;
            instance.paramsCase_ = 2;
            return this;
        }
    }
}
