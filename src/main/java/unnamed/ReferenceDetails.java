package unnamed;

/** What a reference record points at, as a message. */
public final class ReferenceDetails extends qej implements MessageLiteOrBuilder {
    public static final ReferenceDetails DEFAULT_INSTANCE = new ReferenceDetails();

    static {
        O(ReferenceDetails.class, DEFAULT_INSTANCE);
    }

    private ReferenceDetails() {
    }

    @Override
    protected final Object a(int methodToCall, Object args) {
        switch (methodToCall - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ReferenceDetails();
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return K(ReferenceDetails.class);
            default:
                return null;
        }
    }
}
