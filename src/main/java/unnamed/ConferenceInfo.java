package unnamed;

/** A repeated entry of a conference response; nothing reads its fields. */
public final class ConferenceInfo extends qej implements MessageLiteOrBuilder {
    public static final ConferenceInfo DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ConferenceInfo();
        qej.O(ConferenceInfo.class, DEFAULT_INSTANCE);
    }

    private ConferenceInfo() {
    }

    @Override
    protected final Object a(final int n, final Object o) {
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ConferenceInfo();
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qej.K(ConferenceInfo.class);
            default:
                return null;
        }
    }
}
