package unnamed;

/** One USB compliance warning as the log records it. */
public final class ComplianceWarningInfo extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ComplianceWarningInfo defaultInstance = new ComplianceWarningInfo();
    public static final ComplianceWarningInfo DEFAULT_INSTANCE = defaultInstance;
    public int bitField;
    public int warning;

    static {
        ProtoMessage2.registerDefaultInstance(ComplianceWarningInfo.class, defaultInstance);
    }

    private ComplianceWarningInfo() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ComplianceWarningInfo();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(ComplianceWarningInfo.class);
            default:
                return null;
        }
    }
}
