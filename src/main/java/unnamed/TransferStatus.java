/*
 * Message with a string state_ and a map, progressInBytes_, that starts as the shared empty map.
 * The schema describes the map with STRING keys and DeviceNameMessage values, whose default is
 * that class's shared instance.
 */
package unnamed;

public final class TransferStatus extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final TransferStatus defaultInstance = new TransferStatus();
    private int bitField0_;
    public ProtoMap progressInBytes_ = ProtoMap.emptyMap;
    public String state_ = "";

    private TransferStatus() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 2:
                // Reading DeviceNameMessage.defaultInstance here triggers that class's static
                // initialisation the first time the schema is requested.
                Object[] objArr = {"", "", "", new MapEntryHolder(FieldType.STRING, "", FieldType.MESSAGE, DeviceNameMessage.defaultInstance)};
                return new RawMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new TransferStatus();
            case 4:
                return new MessageBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(TransferStatus.class);
            default:
                return null;
        }
    }

    static {
        ProtoMessage2.registerDefaultInstance(TransferStatus.class, defaultInstance);
    }
}
