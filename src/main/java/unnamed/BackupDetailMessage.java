/*
 * Holds flat backup details: int counters, a boolean flag, an int state and three String fields,
 * with no verifiers or nested types. The Strings are set in their declarations, so the default
 * instance and every new instance start with non-null text. The static block must assign
 * DEFAULT_INSTANCE before dynamicMethod can return it for code 6.
 */
package unnamed;

public final class BackupDetailMessage extends ProtoMessage2 implements MessageOrBuilder {
    public static final BackupDetailMessage DEFAULT_INSTANCE;
    public int count;
    public int retryCount;
    public int code;
    public boolean enabled;
    public int state;
    public String name = "";
    public String value = "";
    public String summary = "";

    static {
        BackupDetailMessage message = new BackupDetailMessage();
        DEFAULT_INSTANCE = message;
        ProtoMessage2.registerDefaultInstance(BackupDetailMessage.class, message);
    }

    private BackupDetailMessage() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Code 3 builds a fresh schema object on each call. Codes 4, 6 and 7 return a new message,
        // the shared default and the parser.
        switch (i - 1) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", ""});
            case 3:
                return new BackupDetailMessage();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(BackupDetailMessage.class);
            default:
                return null;
        }
    }
}
