/*
 * Defines a message type with three ints, a long timestamp and three lists, with a default
 * instance registered with ProtoMessage2 at class load. The private constructor gives all three
 * lists the one EmptyProtoList.EMPTY_LIST object. dynamicMethod serves numbered requests for a
 * schema description, a new instance, a builder, the default or a parser.
 */
package unnamed;

public final class MixedMessageK extends ProtoMessage2 implements ReadableMessage {
    private MixedMessageK() {
        // The local is typed EmptyProtoList while the fields are ProtoList; sharing this one
        // object keeps every list field of a fresh instance non-null.
        EmptyProtoList emptyList = EmptyProtoList.EMPTY_LIST;
        phoneSettings = emptyList;
        physicalLayers = emptyList;
        customCommand = emptyList;
    }

    public int firstValue;

    public int secondValue;

    public int thirdValue;

    public long timestamp;

    public ProtoList phoneSettings;

    public ProtoList physicalLayers;

    public ProtoList customCommand;

    public static final MixedMessageK DEFAULT_INSTANCE;

    static {
        MixedMessageK instance = new MixedMessageK();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(MixedMessageK.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int operation, Object args) {
        Object info = null;
        switch (operation - 1) {
            case 2:
                // Ten entries for seven declared fields; the three class entries,
                // SmartPhoneModelSchema, PhysicalLayerSchema and SmartPhoneCustomCommand, match
                // the list fields in count.
                Object[] structFields = {"", "", "", "", SmartPhoneModelSchema.class, "", PhysicalLayerSchema.class, "", SmartPhoneCustomCommand.class, ""};
                info = new RawMessageInfo(DEFAULT_INSTANCE, "", structFields);
                break;
            case 3:
                info = new MixedMessageK();
                break;
            case 4:
                info = new MessageBuilder<>(DEFAULT_INSTANCE);
                break;
            case 5:
                info = MixedMessageK.DEFAULT_INSTANCE;
                break;
            case 6:
                info = ProtoMessage2.newParser(MixedMessageK.class);
                break;
        }
        return info;
    }
}
