/*
 * Message type with a type code, a count, two flags, an account name and two int lists;
 * DEFAULT_INSTANCE is created after the two EnumLookup statics and registered at class load, and
 * dynamicMethod serves layout, copies, builders and a parser.
 */
package unnamed;

public final class BackupSettingsState extends ProtoMessage implements MessageView {
    public static final EnumMapper ENABLED_STATE = new EnumLookup(8);
    public static final EnumMapper DISABLED_STATE = new EnumLookup(9);
    public static final BackupSettingsState DEFAULT_INSTANCE = new BackupSettingsState();
    public int type_;
    public int count_;
    public boolean enabled_;
    public boolean active_;
    public String accountName_ = "";
    public ProtoIntList status_;
    /**
     * Both lists begin as the same shared EMPTY list on each instance, so a reader sees an empty
     * list rather than null until they are replaced.
     */
    public ProtoIntList statusSource_ = status_ = ProtoIntArrayList.EMPTY;
    /** Whether the caller asks for the consent transfer to be applied to its opt-in response. */
    public boolean shouldApplyConsentTransfer;

    static {
        ProtoMessage.registerDefault(BackupSettingsState.class, DEFAULT_INSTANCE);
    }

    private BackupSettingsState() {
    }

    /**
     * After the shift by one, case 2 builds the layout from ten objects including three
     * IntValidators entries; cases 3 to 6 give new message, builder, default and parser, other
     * codes null.
     */
    @Override
    protected final Object dynamicMethod(int method, Object arg1) {
        switch (method - 1) {
            case 2:
                Object[] objects = {"", "", IntValidators.validator11, "", "", IntValidators.validator7, "", IntValidators.validator6, "", ""};
                return new RawLayoutInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new BackupSettingsState();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage.newParser(BackupSettingsState.class);
            default:
                return null;
        }
    }
}
