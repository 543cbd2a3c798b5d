/*
 * Defines a message type with an int, five strings, a flag, a long timestamp and a list, plus a
 * default instance registered with ProtoMessage2 at class load. The private constructor sets each
 * string to an empty string and the list to EmptyProtoList.EMPTY_LIST, so no reference field of a
 * new instance is null. dynamicMethod serves numbered requests.
 */
package unnamed;

public final class StringMessageM extends ProtoMessage2 implements ReadableMessage {
    private StringMessageM() {
        nameOne = "";
        nameTwo = "";
        nameThree = "";
        nameFour = "";
        nameFive = "";
        items = EmptyProtoList.EMPTY_LIST;
    }

    public int firstValue;

    public String nameOne;

    public String nameTwo;

    public String nameThree;

    public String nameFour;

    public String nameFive;

    public boolean flag;

    public long timestamp;

    public ProtoList items;

    public static final StringMessageM DEFAULT_INSTANCE;

    static {
        StringMessageM instance = new StringMessageM();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(StringMessageM.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int operation, Object args) {
        Object info = null;
        // Operation 4 builds through the private constructor, so the new instance gets the same
        // empty strings and shared list as the default.
        switch (operation - 1) {
            case 2:
                // Ten entries for nine declared fields; the single class entry, ReferenceRecord,
                // matches the single list field in count.
                Object[] structFields = {"", "", "", "", "", "", "", "", "", ReferenceRecord.class};
                info = new RawMessageInfo(DEFAULT_INSTANCE, "", structFields);
                break;
            case 3:
                info = new StringMessageM();
                break;
            case 4:
                info = new MessageBuilder<>(DEFAULT_INSTANCE);
                break;
            case 5:
                info = StringMessageM.DEFAULT_INSTANCE;
                break;
            case 6:
                info = ProtoMessage2.newParser(StringMessageM.class);
                break;
        }
        return info;
    }
}
