package unnamed;

public final class ConsentEnvelope extends qpt implements MessageLiteOrBuilder {

    // Field names are resolved reflectively by the message schema.
    public Object c;
    public int b = 0;

    public static final ConsentEnvelope DEFAULT_INSTANCE;

    static {
        ConsentEnvelope envelope = new ConsentEnvelope();
        DEFAULT_INSTANCE = envelope;
        qpt.O(ConsentEnvelope.class, envelope);
    }

    private ConsentEnvelope() {

    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object info;

        switch (methodToInvoke - 1) {
            case 2:
                Object[] objects = {
                        "",
                        "",
                        ExperimentSettings.class,
                        CounterRecord2.class,
                        PermissionRecord.class,
                        TripleRecord.class
                };
                info = new RawMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
                break;
            case 3:
                info = new ConsentEnvelope();
                break;
            case 4:
                info = new qpn<>(
                        DEFAULT_INSTANCE);
                break;
            case 5:
                info = DEFAULT_INSTANCE;
                break;
            case 6:
                info = K(
                        ConsentEnvelope.class);
                break;
            default:
                return null;
        }

        return info;
    }

    /** A new builder typed as this message's own (the base's newBuilder() is an instance method). */
    public static Builder builder() {
        return new Builder();
    }

    /** This message's builder under its own name. */
    public static final class Builder extends ProtoBuilder<ConsentEnvelope> {
        Builder() {
            super(ConsentEnvelope.DEFAULT_INSTANCE);
        }
    }

    // Fields that the callers read and write under these names.
    public CounterRecord2 payload;
    public int bitField;
}
