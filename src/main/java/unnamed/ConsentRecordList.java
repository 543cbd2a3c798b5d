/*
 * Message wrapping one ProtoList whose element class, ConsentRecord2, is named in the schema
 * array. New instances start with the shared empty list.
 */
package unnamed;

public final class ConsentRecordList extends ProtoMessage2 implements MessageLiteOrBuilder {
    public ProtoList entries;

    private ConsentRecordList() {
        // Every instance starts out holding the same static EmptyProtoList.EMPTY reference.
        this.entries = EmptyProtoList.EMPTY;
    }

    @Override // ProtoMessage2
    protected final Object dynamicMethod(int methodId, Object arg0) {
        switch (methodId - 1) {
            case 2:
                // Passing ConsentRecord2.class here links the entries to that message type.
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", ConsentRecord2.class});
            case 3:
                return new ConsentRecordList();
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.parserFor(ConsentRecordList.class);
            default:
                return null;
        }
    }

    public static final ConsentRecordList defaultInstance = new ConsentRecordList();

    static {
        ProtoMessage2.registerDefaultInstance(ConsentRecordList.class, defaultInstance);
    }
}
