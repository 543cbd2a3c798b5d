package unnamed;

// The first commit's BackupHeader.2, a message other than BackupHeader's (sequence, label): a flag
// word, the access path (MappingKind), the calling package and the status (ResultCode3), the fields
// of the stats that LauncherLayoutContentProvider logs (it builds them on BackupHeader under readable
// names).
public final class LauncherLayoutProviderStats extends ProtoMessage2 implements MessageOrBuilder {
    public static final LauncherLayoutProviderStats DEFAULT_INSTANCE;
    public int b;
    public int c;
    public String d;
    public int e;

    static {
        LauncherLayoutProviderStats defaultInstance = new LauncherLayoutProviderStats();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage2.registerDefaultInstance(LauncherLayoutProviderStats.class, defaultInstance);
    }

    private LauncherLayoutProviderStats() {
        this.d = "";
    }

    @Override
    protected final Object dynamicMethod(int code, Object argument) {
        switch (code - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", FieldPredicate.backupHeaderFirstVerifier, "", "", FieldPredicate.backupHeaderSecondVerifier });
            case 3:
                return new LauncherLayoutProviderStats();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(LauncherLayoutProviderStats.class);
        }
        return null;
    }
}
