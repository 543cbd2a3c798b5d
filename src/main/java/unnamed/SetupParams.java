/*
 * Message with a repeated entries list, a SetupDocumentGroup, a label and a version, whose default
 * instance is built and passed to qpt.O at class load like the other messages.
 */
package unnamed;

public final class SetupParams extends qpt implements MessageLiteOrBuilder {
    public static final SetupParams defaultInstance;
    public ShortNameProtobufList entries = FrozenEmptyList.a;
    /**
     * Has no initializer, so group stays null until assigned, unlike entries and label, which
     * start non-null.
     */
    public SetupDocumentGroup group;
    public String label = "";
    public int version;

    static {
        SetupParams defaultInstance2 = new SetupParams();
        defaultInstance = defaultInstance2;
        qpt.O(SetupParams.class, defaultInstance2);
    }

    private SetupParams() {
    }

    @Override
    protected final Object a(int op, Object arg) {
        int index = op - 1;
        if (index != 2) {
            return index != 3 ? index != 4 ? index != 5 ? index != 6 ? null : qpt.K(SetupParams.class) : defaultInstance : new qpn<>(defaultInstance) : new SetupParams();
        }
        return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", "", DocumentGroupList.class, ""});
    }

    /**
     * Set after the static block, so it refers to the already built default.
     */
    public static final SetupParams DEFAULT_INSTANCE = defaultInstance;

    // Which of label (bit 2) and group (bit 1) are set; the launcher restore writes it and the launcher layout
    // provider reads it.
    public int bitField0;
}
