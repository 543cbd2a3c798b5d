package unnamed;

/** Message naming an app whose content files are listed, and how many were listed before. */
public final class ActionListener4 extends qpt implements MessageLiteOrBuilder {
    public static final ActionListener4 DEFAULT_INSTANCE;
    public int bitField0;
    public String name = "";
    public int count;

    private ActionListener4() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new ActionListener4();
            case 4:
                return new qpn<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.K(ActionListener4.class);
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new ActionListener4();
        GeneratedMessageLite.registerDefaultInstance(ActionListener4.class, DEFAULT_INSTANCE);
    }
}
