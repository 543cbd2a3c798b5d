/*
 * Protobuf-style message holding one list field of PayloadSettings entries, with the same
 * default-instance registration and code-based dynamicMethod dispatch as PayloadSettings.
 */
package unnamed;

public final class PayloadSettingsList extends ProtoMessage2 implements MessageOrBuilder {
    public static final PayloadSettingsList defaultInstance = new PayloadSettingsList();
    public ProtoList payloadSettings;

    static {
        // Runs after defaultInstance is assigned, as static initializers run in text order, so a
        // real instance is registered.
        ProtoMessage2.registerDefaultInstance(PayloadSettingsList.class, defaultInstance);
    }

    private PayloadSettingsList() {
        // The field starts as the shared empty list, so it is never null on a new message.
        EmptyProtoList emptyProtoList = EmptyProtoList.EMPTY;
        this.payloadSettings = emptyProtoList;
    }

    @Override // unnamed.ProtoMessage2
    protected final Object dynamicMethod(int methodToInvoke, Object arg) {
        switch (methodToInvoke - 1) {
            case 2:
                // Code mapping matches PayloadSettings (3 info, 4 new, 5 builder, 6 default, 7
                // parser), but here the info array also carries PayloadSettings.class next to the
                // string.
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", PayloadSettings.class});
            case 3:
                return new PayloadSettingsList();
            case 4:
                return new MessageBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.getParser(PayloadSettingsList.class);
            default:
                return null;
        }
    }
}
