/*
 * Carries a position, a repeated list named first, a DeviceInfoProto detail and a label list. Its
 * fields and four descriptor entries line up with LabeledItem, with ThreeIntMessageI again at
 * index 2, and dynamicMethod dispatches codes the same way.
 */
package unnamed;

public final class LabeledRecord extends ProtoMessage2 implements MessageOrBuilder {
    public int position;
    public ProtoList first;
    /**
     * detail stays null until assigned, because no constructor or initialiser sets it.
     */
    public DeviceInfoProto detail;
    public static final LabeledRecord DEFAULT_INSTANCE;

    private LabeledRecord() {
        // first and label both start as the shared empty list, so neither is null on a new or
        // default instance.
        this.first = EmptyProtoList.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        int i2 = i - 1;
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        if (i2 == 6) {
                            return ProtoMessage2.defaultParser(LabeledRecord.class);
                        }
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            }
            return new LabeledRecord();
        }
        Object[] objArr = new Object[4];
        objArr[0] = "";
        objArr[1] = "";
        objArr[2] = ThreeIntMessageI.class;
        objArr[3] = "";
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
    }

    static {
        DEFAULT_INSTANCE = new LabeledRecord();
        ProtoMessage2.registerDefaultInstance(LabeledRecord.class, DEFAULT_INSTANCE);
    }

    // Fields that the callers read and write under these names.
    public ProtoList label = EmptyProtoList.EMPTY;
}
