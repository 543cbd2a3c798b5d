/*
 * Defines the ActionList message. Its dynamicMethod maps a numeric code to one of five results: a
 * layout descriptor, a fresh instance, a builder seeded from the default, the shared
 * DEFAULT_INSTANCE, or a parser for the class. The static block builds that default once at class
 * load and registers it, so later callers all share one object.
 */
package unnamed;

public final class ActionList extends ProtoMessage2 implements MessageOrBuilder {
    public long timestampMillis;
    public int itemCount;
    public Object payload;
    public int flags;
    public int version;
    public static final ActionList DEFAULT_INSTANCE;

    private ActionList() {
        this.version = 0;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Codes are shifted down by one before matching, so i of 7 becomes 6 and returns the
        // parser, while i of 1 becomes 0, matches nothing and returns null.
        int i2 = i - 1;
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        if (i2 == 6) {
                            return ProtoMessage2.defaultParser(ActionList.class);
                        }
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            }
            return new ActionList();
        }
        Object[] objArr = new Object[10];
        objArr[0] = "";
        objArr[1] = "";
        objArr[2] = "";
        objArr[3] = Sample.class;
        objArr[4] = TwoIntMessageG.class;
        objArr[5] = "";
        objArr[6] = "";
        objArr[7] = Action.class;
        objArr[8] = ActionListener4.class;
        objArr[9] = EmptyMessageR.class;
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
    }

    static {
        DEFAULT_INSTANCE = new ActionList();
        ProtoMessage2.registerDefaultInstance(ActionList.class, DEFAULT_INSTANCE);
    }

    // Fields that the callers read and write under these names.
    public int resultType;
}
