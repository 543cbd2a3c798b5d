/*
 * Message with one repeated field, hash_, which starts as the shared empty list. The constructor
 * is private, so instances come only from defaultInstance or dynamicMethod.
 */
package unnamed;

public final class ContactSyncRequest extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ContactSyncRequest defaultInstance = new ContactSyncRequest();
    public ProtoList hash_ = EmptyProtoList.emptyList;

    private ContactSyncRequest() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // The argument is shifted down by one, so arguments 3 through 7 return, in order, the
        // schema info, a new empty message, a builder, the shared default and a parser; every
        // other argument returns null.
        switch (i - 1) {
            case 2:
                Object[] objArr = {"", BackupPlanProto.class};
                return new RawMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new ContactSyncRequest();
            case 4:
                return new MessageBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(ContactSyncRequest.class);
            default:
                return null;
        }
    }

    static {
        // Static initialisers run in textual order, so defaultInstance is already built when it is
        // registered here.
        ProtoMessage2.registerDefaultInstance(ContactSyncRequest.class, defaultInstance);
    }
}
