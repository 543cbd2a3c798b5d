package unnamed;

/** The checksum that a contact group or an item carries, as a message. */
public final class ChecksumInfo extends qej implements MessageLiteOrBuilder {
    public static final ChecksumInfo DEFAULT_INSTANCE = new ChecksumInfo();

    static {
        O(ChecksumInfo.class, DEFAULT_INSTANCE);
    }

    private ChecksumInfo() {
    }

    @Override
    protected final Object a(int methodToCall, Object args) {
        switch (methodToCall - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ChecksumInfo();
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return K(ChecksumInfo.class);
            default:
                return null;
        }
    }
}
