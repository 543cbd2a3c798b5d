/*
 * Carries an item's title, kind, size, weight and visibility and enabled flags, plus name,
 * priority, state, list index and grouping fields. dynamicMethod maps codes to a descriptor, a new
 * instance, a builder, the default or a parser. The descriptor has seven string entries and no
 * class references.
 */
package unnamed;

public final class Item2 extends ProtoMessage2 implements MessageOrBuilder {
    public static final Item2 DEFAULT_INSTANCE;
    public String title;
    public int kind;
    public int weight;
    public boolean visible;
    public int width;
    public boolean enabled;
    public int height;

    private Item2() {
        // title is set here and name by its field initialiser, so both start non-null on every
        // instance, the default one included.
        this.title = "";
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        int i2 = i - 1;
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        if (i2 == 6) {
                            return ProtoMessage2.defaultParser(Item2.class);
                        }
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            }
            return new Item2();
        }
        Object[] objArr = new Object[7];
        objArr[0] = "";
        objArr[1] = "";
        objArr[2] = "";
        objArr[3] = "";
        objArr[4] = "";
        objArr[5] = "";
        objArr[6] = "";
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
    }

    static {
        DEFAULT_INSTANCE = new Item2();
        ProtoMessage2.registerDefaultInstance(Item2.class, DEFAULT_INSTANCE);
    }

    // Fields that the callers read and write under these names.
    public int bitField;
    public String name = "";
    public int priority;
    public boolean selected;
    public int typeCode;
    public int stateCode;
    // A launcher layout entry's screen index, cell and placement (MigrationDataUtil.setListIndex...).
    public int listIndex;
    public int primary;
    public int secondary;
    /**
     * grouped and topLevel start false; nothing in this class sets them.
     */
    public boolean grouped;
    public boolean topLevel;
}
