/*
 * Message with two strings and an int. Its single default instance is registered with
 * ProtoMessage2 at class load, and dynamicMethod answers the base class's requests by operation
 * number.
 */
package unnamed;

public final class StringIntProto extends ProtoMessage2 implements
        ProtoMessageOrBuilder {
    public static final StringIntProto DEFAULT_INSTANCE;
    public String details;
    public String label;
    public int number;

    static {
        StringIntProto defaultInstance = new StringIntProto();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage2.registerDefaultInstance(
                StringIntProto.class, defaultInstance);
    }

    private StringIntProto() {
        label = "";
        details = "";
    }

    @Override
    protected final Object dynamicMethod(int operation, Object args) {
        // Operations 3 to 7, seen here as cases 2 to 6, return in turn the raw field layout, a new
        // empty message, a builder, the shared default and a parser. Any other operation yields
        // null.
        switch (operation - 1) {
            case 2: {
                Object[] rawArgs = new Object[]{"", "", ""};
                StringIntProto defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", rawArgs);
            }
            case 3: {
                return new StringIntProto();
            }
            case 4: {
                return new MessageBuilder<StringIntProto>(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                return ProtoMessage2.newParser(StringIntProto.class);
            }
            default:
                break;
        }
        return null;
    }
}
