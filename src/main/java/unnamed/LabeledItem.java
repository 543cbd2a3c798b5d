/*
 * Carries a position, a repeated items list, a DeviceInfoProto detail and a label list.
 * dynamicMethod maps codes to a descriptor, a new instance, a builder, the default or a parser,
 * and its four descriptor entries include ThreeIntMessageI at index 2.
 */
package unnamed;

public final class LabeledItem extends ProtoMessage2 implements MessageOrBuilder {
    public int position;
    public ProtoList items;
    /**
     * detail has no initialiser and stays null until assigned, unlike the two lists.
     */
    public DeviceInfoProto detail;
    public static final LabeledItem DEFAULT_INSTANCE;

    private LabeledItem() {
        // items starts as the shared empty list, and label gets the same value from its
        // initialiser, so both are non-null on every instance.
        this.items = EmptyProtoList.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        int i2 = i - 1;
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        if (i2 == 6) {
                            return ProtoMessage2.defaultParser(LabeledItem.class);
                        }
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            }
            return new LabeledItem();
        }
        Object[] objArr = new Object[4];
        objArr[0] = "";
        objArr[1] = "";
        objArr[2] = ThreeIntMessageI.class;
        objArr[3] = "";
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
    }

    static {
        DEFAULT_INSTANCE = new LabeledItem();
        ProtoMessage2.registerDefaultInstance(LabeledItem.class, DEFAULT_INSTANCE);
    }

    // Fields that the callers read and write under these names.
    public ProtoList label = EmptyProtoList.EMPTY;
}
