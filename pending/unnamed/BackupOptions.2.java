/*
 * Protobuf-style message with one int field and four boolean fields. It keeps a shared default
 * instance and a dispatch method that the ProtoMessage2 runtime calls for metadata, new instances,
 * builders and parsers.
 */
package unnamed;

public final class BackupOptions extends ProtoMessage2 implements MessageOrBuilder {
    public static final BackupOptions DEFAULT_INSTANCE;
    public int b;
    public boolean c;
    public boolean d;
    public boolean e;
    public boolean f;

    static {
        BackupOptions defaultInstance = new BackupOptions();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage2.registerDefaultInstance(BackupOptions.class, defaultInstance);
    }

    private BackupOptions() {}

    @Override
    protected final Object dynamicMethod(int code, Object argument) {
        // Subtracting 1 shifts the code, so a code of 3 lands on case 2 and returns the message
        // info. Codes outside 3 to 7 return null.
        switch (code - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "" });
            case 3:
                return new BackupOptions();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(BackupOptions.class);
        }
        return null;
    }

    public BackupOptions(int i) {}
}
