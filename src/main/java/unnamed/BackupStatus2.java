/*
 * Message type with a count, two flags, a timestamp, a private reason code and a label;
 * DEFAULT_INSTANCE is registered at class load.
 */
package unnamed;

public final class BackupStatus2 extends ProtoMessage implements MessageView {
    public static final BackupStatus2 DEFAULT_INSTANCE = new BackupStatus2();
    public int count_;
    public boolean enabled_;
    public boolean pending_;
    public long timestamp_;
    private int reason_;
    public String label_ = "";

    static {
        ProtoMessage.registerDefault(BackupStatus2.class, DEFAULT_INSTANCE);
    }

    private BackupStatus2() {
    }

    /**
     * A call with method 3 becomes case 2 and returns the layout; codes outside 3 to 7 return
     * null.
     */
    @Override
    protected final Object dynamicMethod(int method, Object arg1) {
        switch (method - 1) {
            case 2:
                // Seven layout objects, the fourth being FeatureFilter.FILTER_1 in the place other
                // messages here use an IntValidators entry.
                Object[] objects = {"", "", "", FeatureFilter.FILTER_1, "", "", ""};
                return new RawLayoutInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new BackupStatus2();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage.newParser(BackupStatus2.class);
            default:
                return null;
        }
    }
}
