package unnamed;

/** Why an imported item failed, as its code (NotesImporter2 counts orphaned note attachments as 9). */
public final class ImportErrorReason extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ImportErrorReason defaultInstance = new ImportErrorReason();
    public int bitField0_;
    public int code;

    static {
        ProtoMessage2.registerDefaultInstance(ImportErrorReason.class, defaultInstance);
    }

    private ImportErrorReason() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ImportErrorReason();
            case 4:
                return new Builder();
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(ImportErrorReason.class);
            default:
                return null;
        }
    }

    public static final ImportErrorReason DEFAULT_INSTANCE = defaultInstance;

    /** A new builder typed as this message's own (the base's newBuilder() is an instance method). */
    public static Builder builder() {
        return new Builder();
    }

    /** This message's builder under its own name. */
    public static final class Builder extends ProtoBuilder<ImportErrorReason> {
        Builder() {
            super(ImportErrorReason.defaultInstance);
        }

        public Builder setCode(int value) {
            copyOnWrite();
            instance.code = value;
            instance.bitField0_ |= 1;
            return this;
        }
    }
}
