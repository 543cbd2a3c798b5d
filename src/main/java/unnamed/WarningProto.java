package unnamed;

/**
 * The USB compliance warnings of a migration, as the service logs them: those shown and those
 * still pending, each stored as its ComplianceWarning number.
 */
public final class WarningProto extends ProtoMessage2 implements MessageOrBuilder {
    public static final EnumMapper warningsConverter = WarningProto::warningFor;
    public static final EnumMapper pendingWarningsConverter = WarningProto::warningFor;
    public static final WarningProto DEFAULT_INSTANCE;
    public ProtoIntList warnings = ProtoIntArrayList.EMPTY;
    public ProtoIntList pendingWarnings = ProtoIntArrayList.EMPTY;

    static {
        WarningProto message = new WarningProto();
        DEFAULT_INSTANCE = message;
        ProtoMessage2.registerDefaultInstance(WarningProto.class, message);
    }

    private WarningProto() {
    }

    /** The warning with the given number, or null for a number no warning has. */
    private static ComplianceWarning warningFor(int number) {
        for (ComplianceWarning warning : ComplianceWarning.values()) {
            if (warning.getNumber() == number) {
                return warning;
            }
        }
        return null;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new WarningProto();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(WarningProto.class);
            default:
                return null;
        }
    }
}
