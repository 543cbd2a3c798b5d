package unnamed;

/**
 * The server's answer to a DeviceListRequest: the account's backed-up devices, one BackupStatus
 * each (DevicesLiveData maps and filters them; the vault fetchers search them for a device id).
 */
public final class DeviceListResponse extends ProtoMessage2 implements MessageOrBuilder {
    public static final DeviceListResponse DEFAULT_INSTANCE;
    public ProtoList<BackupStatus> devices = EmptyProtoList.EMPTY;

    static {
        DeviceListResponse message = new DeviceListResponse();
        DEFAULT_INSTANCE = message;
        ProtoMessage2.registerDefaultInstance(DeviceListResponse.class, message);
    }

    private DeviceListResponse() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", BackupStatus.class});
            case 3:
                return new DeviceListResponse();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(DeviceListResponse.class);
            default:
                return null;
        }
    }
}
