package unnamed;

public final class ImportProgress extends Message2 implements MessageLiteOrBuilder {
    public static final ImportProgress DEFAULT_INSTANCE;
    public int failed;
    /** The system app's item type the request is about (a SystemAppItemType number). */
    public int mode;
    public int succeeded;
    public int total;
    /** The session id (a UUID as bytes); bit 4 of total marks it set. */
    public FileIdentifier sessionId = FileIdentifier.EMPTY;
    /** The export's final status number (see OsMigrationUtils.getStatusCode); bit 2 of total. */
    public int status;

    private ImportProgress() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        int op = i - 1;
        if (op == 2) {
            Object[] objArr = {"", "", "", ""};
            ImportProgress importProgress = DEFAULT_INSTANCE;
            return new RawMessageInfo(importProgress, "", objArr);
        } else if (op == 3) {
            return new ImportProgress();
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
            return Message2.isInitialized(ImportProgress.class);
        }
    }

    static {
        ImportProgress importProgress = new ImportProgress();
        DEFAULT_INSTANCE = importProgress;
        Message2.registerDefaultInstance(ImportProgress.class, importProgress);
    }

    /** A new builder typed as this message's own (the base's newBuilder() is an instance method). */
    public static Builder builder() {
        return new Builder();
    }

    /** This message's builder under its own name. */
    public static final class Builder extends ProtoBuilder<ImportProgress> {
        Builder() {
            super(ImportProgress.DEFAULT_INSTANCE);
        }

        /** Sets the session id, bit 4. */
        public Builder setRequestHeader(qou sessionId) {
            copyOnWrite();
            instance.sessionId = (FileIdentifier) sessionId;
            instance.total |= 4;
            return this;
        }

        /** Sets the system app item type by its number, bit 1. */
        public Builder setSourceAppResourceType(ProtoEnum type) {
            copyOnWrite();
            instance.mode = type.getNumber();
            instance.total |= 1;
            return this;
        }

        /** Sets the export's final status number, bit 2. */
        public Builder setMigrationStatus(int status) {
            copyOnWrite();
            instance.status = status;
            instance.total |= 2;
            return this;
        }
    }
}
