package unnamed;

public final class ImportEvent extends Message2 implements MessageLiteOrBuilder {
    public static final ImportEvent DEFAULT_INSTANCE;
    public int eventType;
    public int flags;
    public FileIdentifier level;
    public Object payload;
    public int sequence;

    private ImportEvent() {
        this.flags = 0;
        this.level = FileIdentifier.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        int op = i - 1;
        if (op == 2) {
            Object[] objArr = {"", "", "", "", EventMessage.class, SubMessage.class, ""};
            ImportEvent importEvent = DEFAULT_INSTANCE;
            return new RawMessageInfo(importEvent, "", objArr);
        } else if (op == 3) {
            return new ImportEvent();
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
            return Message2.isInitialized(ImportEvent.class);
        }
    }

    static {
        ImportEvent importEvent = new ImportEvent();
        DEFAULT_INSTANCE = importEvent;
        Message2.registerDefaultInstance(ImportEvent.class, importEvent);
    }

    /** A new builder typed as this message's own (the base's newBuilder() is an instance method). */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The builder of an export item request: level holds the session id (bit 2 of eventType), flags
     * the system app item type (bit 1), and payload the item to export (case 3 in sequence).
     */
    public static final class Builder extends ProtoBuilder<ImportEvent> {
        Builder() {
            super(ImportEvent.DEFAULT_INSTANCE);
        }

        public Builder setRequestHeader(qou sessionId) {
            copyOnWrite();
            instance.level = (FileIdentifier) sessionId;
            instance.eventType |= 2;
            return this;
        }

        public Builder setSourceAppResourceType(ProtoEnum type) {
            copyOnWrite();
            instance.flags = type.getNumber();
            instance.eventType |= 1;
            return this;
        }

        public Builder setExportItem(SubMessage item) {
            copyOnWrite();
            instance.payload = item;
            instance.sequence = 3;
            return this;
        }
    }
}
