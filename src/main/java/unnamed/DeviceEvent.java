package unnamed;

/** A device's restore choices as they are parcelled: the flavor summaries of its items. */
public final class DeviceEvent extends ProtoMessage2 implements MessageOrBuilder {
    public static final DeviceEvent DEFAULT_INSTANCE = new DeviceEvent();
    public ProtoList flavorSummaries = EmptyProtoList.EMPTY_LIST;

    static {
        registerDefaultInstance(DeviceEvent.class, DEFAULT_INSTANCE);
    }

    private DeviceEvent() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new DeviceEvent();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(DeviceEvent.class);
            default:
                return null;
        }
    }
}
