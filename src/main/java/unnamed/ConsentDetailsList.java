/*
 * Message wrapping one ProtoList of entries whose element class, ConsentDetails, is named in the
 * schema array. A new instance starts with the shared empty list.
 */
package unnamed;

public final class ConsentDetailsList extends ProtoMessage2 implements MessageLiteOrBuilder {
    public ProtoList entries;

    private ConsentDetailsList() {
        // Every new instance points at the same static EmptyProtoList.EMPTY, not at a list of its
        // own.
        this.entries = EmptyProtoList.EMPTY;
    }

    @Override // ProtoMessage2
    protected final Object dynamicMethod(int methodId, Object arg0) {
        switch (methodId - 1) {
            case 2:
                // The ConsentDetails class object in this array is what ties the entries to that
                // message type.
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", ConsentDetails.class});
            case 3:
                return new ConsentDetailsList();
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.parserFor(ConsentDetailsList.class);
            default:
                return null;
        }
    }

    public static final ConsentDetailsList defaultInstance = new ConsentDetailsList();

    static {
        ProtoMessage2.registerDefaultInstance(ConsentDetailsList.class, defaultInstance);
    }
}
