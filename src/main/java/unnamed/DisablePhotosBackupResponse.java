package unnamed;

public final class DisablePhotosBackupResponse extends ProtoMessage2 implements ProtoMessageOrBuilder {
    public static final DisablePhotosBackupResponse defaultInstance = new DisablePhotosBackupResponse(0);

    static {
        ProtoMessage2.registerDefaultInstance(DisablePhotosBackupResponse.class, defaultInstance);
    }

    private DisablePhotosBackupResponse() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 2:
                return new RawMessageInfo(defaultInstance, "", null);
            case 3:
                return new DisablePhotosBackupResponse(0);
            case 4:
                return new MessageBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.getDefaultInstance(DisablePhotosBackupResponse.class);
            default:
                return null;
        }
    }

    public DisablePhotosBackupResponse(int i) {
    }
}
