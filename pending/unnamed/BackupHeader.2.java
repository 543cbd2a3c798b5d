package unnamed;

public final class BackupHeader extends ProtoMessage2 implements MessageOrBuilder {
    public static final BackupHeader DEFAULT_INSTANCE;
    public int b;
    public int c;
    public String d;
    public int e;

    static {
        BackupHeader defaultInstance = new BackupHeader();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage2.registerDefaultInstance(BackupHeader.class, defaultInstance);
    }

    private BackupHeader() {
        this.d = "";
    }

    @Override
    protected final Object dynamicMethod(int code, Object argument) {
        switch (code - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", FieldPredicate.backupHeaderFirstVerifier, "", "", FieldPredicate.backupHeaderSecondVerifier });
            case 3:
                return new BackupHeader();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(BackupHeader.class);
        }
        return null;
    }
}
