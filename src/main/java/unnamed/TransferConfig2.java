/*
 * Holds three public ints, a private presence word and two map fields, one and two. The schema
 * array gives each map its own entry holder built from the STRING and INT32 field types, and both
 * maps start on ProtoMap.DEFAULT_INSTANCE, so neither is null on a new instance or the default.
 */
package unnamed;

public final class TransferConfig2 extends Message2 implements MessageLiteOrBuilder {
    public static final TransferConfig2 DEFAULT_INSTANCE;
    public int first;
    public int second;
    public int third;
    private int presenceBits;
    /**
     * Both maps point to the same static default object until something replaces them.
     */
    public ProtoMap one = ProtoMap.DEFAULT_INSTANCE;
    public ProtoMap two = ProtoMap.DEFAULT_INSTANCE;

    private TransferConfig2() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        int op = i - 1;
        if (op == 2) {
            FieldType fieldType = FieldType.STRING;
            FieldType fieldType2 = FieldType.INT32;
            // A new array and two new holders are made on each op 2 request; the holders take
            // identical arguments.
            Object[] objArr = {"", "", "", "", "", new MapEntryHolder(fieldType, "", fieldType2, 0), "", new MapEntryHolder(fieldType, "", fieldType2, 0)};
            TransferConfig2 transferConfig2 = DEFAULT_INSTANCE;
            return new RawMessageInfo(transferConfig2, "", objArr);
        } else if (op == 3) {
            return new TransferConfig2();
        } else {
            if (op == 4) {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            if (op == 5) {
                return DEFAULT_INSTANCE;
            }
            if (op != 6) {
                return null;
            }
            return Message2.isInitialized(TransferConfig2.class);
        }
    }

    static {
        TransferConfig2 transferConfig2 = new TransferConfig2();
        DEFAULT_INSTANCE = transferConfig2;
        Message2.registerDefaultInstance(TransferConfig2.class, transferConfig2);
    }
}
