package unnamed;

/** What the source tells the target when the restore choice starts (packet type SETUP_INFO): the clearcut source id and error code. */
public final class ClientSetupInfo extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ClientSetupInfo defaultInstance = new ClientSetupInfo();
    public int bitField0_;
    public String sourceId = "";
    public int errorCode;

    static {
        ProtoMessage2.registerDefaultInstance(ClientSetupInfo.class, defaultInstance);
    }

    private ClientSetupInfo() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ClientSetupInfo();
            case 4:
                return new Builder();
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(ClientSetupInfo.class);
            default:
                return null;
        }
    }

    public static final ClientSetupInfo DEFAULT_INSTANCE = defaultInstance;

    /** A new builder typed as this message's own (the base's newBuilder() is an instance method). */
    public static Builder builder() {
        return new Builder();
    }

    /** This message's builder under its own name. */
    public static final class Builder extends ProtoBuilder<ClientSetupInfo> {
        Builder() {
            super(ClientSetupInfo.defaultInstance);
        }
    }
}
