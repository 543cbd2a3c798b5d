package unnamed;

/** The (empty) answer of the OEM import flow service's StartDataTransfer call. */
public final class DataTransferResponse extends ProtoMessage2 implements MessageOrBuilder {
    public static final DataTransferResponse DEFAULT_INSTANCE = new DataTransferResponse();

    private DataTransferResponse() {
    }

    // 3 builds the message info, 4 a new instance, 5 a builder, 6 returns the default instance.
    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i) {
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 4:
                return new DataTransferResponse();
            case 5:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        ProtoMessage2.registerDefaultInstance(DataTransferResponse.class, DEFAULT_INSTANCE);
    }
}
