/*
 * Settings message with a long field, four int fields and nine boolean fields. Its message info
 * has one EnumVerifiers.syncSettingsVerifier entry among fourteen string entries. It registers a
 * shared default instance at class load.
 */
package unnamed;

public final class SyncSettings extends ProtoMessage2 implements MessageOrBuilder {
    public static final SyncSettings DEFAULT_INSTANCE;
    public int b;
    public long c;
    public boolean d;
    public boolean e;
    public int f;
    public boolean g;
    public boolean h;
    public boolean i;
    public boolean j;
    public boolean k;
    public int l;
    public int m;
    public boolean n;
    public boolean o;

    static {
        SyncSettings defaultInstance = new SyncSettings();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage2.registerDefaultInstance(SyncSettings.class, defaultInstance);
    }

    private SyncSettings() {}

    @Override
    protected final Object dynamicMethod(int code, Object argument) {
        // Code 3 becomes case 2 and builds the info object, while codes 1 and 2 and anything past
        // 7 return null.
        switch (code - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "", EnumVerifiers.syncSettingsVerifier, "", "", "", "", "", "", "", "", "" });
            case 3:
                return new SyncSettings();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(SyncSettings.class);
        }
        return null;
    }

    /**
     * The argument is unused, so the numbers start at 0 and the flags at false.
     */
    public SyncSettings(int i) {}
}
