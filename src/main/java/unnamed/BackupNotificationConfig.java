/*
 * Message type holding two int lists, plus two EnumLookup mappers built once as statics before
 * DEFAULT_INSTANCE; the default is registered at class load and dynamicMethod serves layout,
 * copies, builders and a parser.
 */
package unnamed;

public final class BackupNotificationConfig extends ProtoMessage implements MessageView {
    public static final EnumMapper ENABLED_STATE = new EnumLookup(10);
    public static final EnumMapper DISABLED_STATE = new EnumLookup(11);
    public static final BackupNotificationConfig DEFAULT_INSTANCE = new BackupNotificationConfig();
    public ProtoIntList status_;
    /**
     * The chained assignment points both lists at the one shared EMPTY list on every new instance,
     * DEFAULT_INSTANCE included, so neither field starts null.
     */
    public ProtoIntList statusSource_ = status_ = ProtoIntArrayList.EMPTY;

    static {
        ProtoMessage.registerDefault(BackupNotificationConfig.class, DEFAULT_INSTANCE);
    }

    private BackupNotificationConfig() {
    }

    /**
     * After the shift by one, case 2 builds the layout from four objects carrying validator7 and
     * validator6; cases 3 to 6 give new message, builder, default and parser, and any other code
     * null.
     */
    @Override
    protected final Object dynamicMethod(int method, Object arg1) {
        switch (method - 1) {
            case 2:
                Object[] objects = {"", IntValidators.validator7, "", IntValidators.validator6};
                return new RawLayoutInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new BackupNotificationConfig();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage.newParser(BackupNotificationConfig.class);
            default:
                return null;
        }
    }
}
