/*
 * Message with a single repeated field, value_, which starts as the shared empty list. It also
 * serves as the map value type in TransferStatus.
 */
package unnamed;

public final class DeviceNameMessage extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final DeviceNameMessage defaultInstance = new DeviceNameMessage();
    public ProtoList value_ = EmptyProtoList.emptyList;

    private DeviceNameMessage() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Subtracting one means argument 3 yields the schema info and argument 7 a parser; values
        // outside 3 to 7 return null.
        switch (i - 1) {
            case 2:
                Object[] objArr = {""};
                return new RawMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new DeviceNameMessage();
            case 4:
                return new MessageBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(DeviceNameMessage.class);
            default:
                return null;
        }
    }

    static {
        // Registers the instance built above; moving this block above that field would register
        // null.
        ProtoMessage2.registerDefaultInstance(DeviceNameMessage.class, defaultInstance);
    }
}
