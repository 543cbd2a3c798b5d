package unnamed;

public final class ImportProgress extends Message2 implements qqu {
    public static final ImportProgress DEFAULT_INSTANCE;
    public int failed;
    /** The system app's item type the request is about (a SystemAppItemType number). */
    public int mode;
    public int succeeded;
    public int total;

    private ImportProgress() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        int op = i - 1;
        if (op == 2) {
            Object[] objArr = {"", "", "", ""};
            ImportProgress importProgress = DEFAULT_INSTANCE;
            return new qrd(importProgress, "", objArr);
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
    }
}
