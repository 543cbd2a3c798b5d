package unnamed;

public final class GetPhotosBackupSettingsRequest extends ProtoMessage2 implements ProtoMessageOrBuilder {
    public static final GetPhotosBackupSettingsRequest defaultInstance = new GetPhotosBackupSettingsRequest(0);

    static {
        ProtoMessage2.registerDefaultInstance(GetPhotosBackupSettingsRequest.class, defaultInstance);
    }

    private GetPhotosBackupSettingsRequest() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 2:
                return new RawMessageInfo(defaultInstance, "", null);
            case 3:
                return new GetPhotosBackupSettingsRequest(0);
            case 4:
                return new MessageBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.getDefaultInstance(GetPhotosBackupSettingsRequest.class);
            default:
                return null;
        }
    }

    public GetPhotosBackupSettingsRequest(int i) {
    }
}
