package unnamed;

/**
 * One batch of Wi-Fi credentials sent from the source to the target: the export's summary
 * (counts and failures) and the credentials (WifiCredentialProto) of the batch.
 */
public final class WifiImportPayload extends ProtoMessage2 implements MessageOrBuilder {
    public static final WifiImportPayload DEFAULT_INSTANCE;
    public int bitField0_;
    public Dimensions2 exportSummary;
    public ProtoList entries = EmptyProtoList.EMPTY;

    static {
        WifiImportPayload message = new WifiImportPayload();
        DEFAULT_INSTANCE = message;
        ProtoMessage2.registerDefaultInstance(WifiImportPayload.class, message);
    }

    private WifiImportPayload() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new WifiImportPayload();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(WifiImportPayload.class);
            default:
                return null;
        }
    }
}
