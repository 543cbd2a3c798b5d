package unnamed;

public final class ImportStateChange extends Message2 implements MessageLiteOrBuilder {
    public static final ImportStateChange DEFAULT_INSTANCE;
    public int eventType;
    public int flags;
    public FileIdentifier level;
    public Object payload;
    public int sequence;

    private ImportStateChange() {
        this.flags = 0;
        this.level = FileIdentifier.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        int op = i - 1;
        if (op == 2) {
            Object[] objArr = {"", "", "", "", EventMessage.class, SubMessage.class, ""};
            ImportStateChange importStateChange = DEFAULT_INSTANCE;
            return new RawMessageInfo(importStateChange, "", objArr);
        } else if (op == 3) {
            return new ImportStateChange();
        } else {
            if (op == 4) {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            if (op == 5) {
                return DEFAULT_INSTANCE;
            }
            if (op != 6) {
                return null;
            }
            return Message2.isInitialized(ImportStateChange.class);
        }
    }

    static {
        ImportStateChange importStateChange = new ImportStateChange();
        DEFAULT_INSTANCE = importStateChange;
        Message2.registerDefaultInstance(ImportStateChange.class, importStateChange);
    }

    /** A new builder typed as this message's own (the base's newBuilder() is an instance method). */
    public static Builder builder() {
        return new Builder();
    }

    /** This message's builder under its own name. */
    public static final class Builder extends ProtoBuilder<ImportStateChange> {
        Builder() {
            super(ImportStateChange.DEFAULT_INSTANCE);
        }

        public Builder setSessionId(qou sessionId) {
            copyOnWrite();
            instance.sessionId = sessionId;
            return this;
        }

        /** The data type the change is for, by its number (as MessageUtils.setSource sets it). */
        public Builder setDataType(ProtoEnum dataType) {
            copyOnWrite();
            instance.eventType = dataType.getNumber();
            return this;
        }

        /** A file for the system app: the payload's case 1 (the event is case 2). */
        public Builder setPayload(FileMessage file) {
            copyOnWrite();
            instance.payload = file;
            instance.eventCase = 1;
            return this;
        }
    }

    // Fields that the callers read and write under these names.
    public EventMessage event;
    public int eventCase;
    /** The import session the change belongs to (set through the builder's setSessionId). */
    public qou sessionId;

    public boolean hasSessionId() {
        return sessionId != null;
    }
}
