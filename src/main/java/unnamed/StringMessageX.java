/*
 * Defines a message type with an int, five strings and a second int, with a default instance
 * registered with ProtoMessage2 when the class loads. dynamicMethod answers numbered requests with
 * a schema description, a new instance, a builder, the default or a parser.
 */
package unnamed;

public final class StringMessageX extends ProtoMessage2 implements ReadableMessage {
    private StringMessageX() {
        // Strings start as empty strings rather than null, both in the default and in each
        // instance that operation 4 creates.
        nameOne = "";
        nameTwo = "";
        nameThree = "";
        nameFour = "";
        nameFive = "";
    }

    public int firstValue;

    public String nameOne;

    public String nameTwo;

    public String nameThree;

    public String nameFour;

    public String nameFive;

    public int numberValue;

    public static final StringMessageX DEFAULT_INSTANCE;

    static {
        StringMessageX instance = new StringMessageX();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(StringMessageX.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int operation, Object args) {
        Object info = null;
        switch (operation - 1) {
            case 2:
                // Seven entries, as many as the declared fields: firstValue, the five strings and
                // numberValue.
                Object[] structFields = {"", "", "", "", "", "", ""};
                info = new RawMessageInfo(DEFAULT_INSTANCE, "", structFields);
                break;
            case 3:
                info = new StringMessageX();
                break;
            case 4:
                info = new MessageBuilder<>(DEFAULT_INSTANCE);
                break;
            case 5:
                info = StringMessageX.DEFAULT_INSTANCE;
                break;
            case 6:
                info = ProtoMessage2.newParser(StringMessageX.class);
                break;
        }
        return info;
    }
}
