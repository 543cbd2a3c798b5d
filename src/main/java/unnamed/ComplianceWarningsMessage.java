package unnamed;

/** The USB compliance warnings reported for a connection. */
public final class ComplianceWarningsMessage extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ComplianceWarningsMessage defaultInstance = new ComplianceWarningsMessage();
    public static final ComplianceWarningsMessage DEFAULT_INSTANCE = defaultInstance;
    public int bitField0;
    public ValueList warnings = EmptyProtoList.EMPTY;
    /** Reads the warnings' numbers as ComplianceWarning constants (null for an unknown number). */
    public static final EnumMapper WARNINGS_CONVERTER = number -> {
        for (ComplianceWarning warning : ComplianceWarning.values()) {
            if (warning.getNumber() == number) {
                return warning;
            }
        }
        return null;
    };

    static {
        ProtoMessage2.registerDefaultInstance(ComplianceWarningsMessage.class, defaultInstance);
    }

    private ComplianceWarningsMessage() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ComplianceWarningsMessage();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(ComplianceWarningsMessage.class);
            default:
                return null;
        }
    }
}
