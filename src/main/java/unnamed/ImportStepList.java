/*
 * Carries two repeated fields, items, whose elements the schema types as TransferConfig, and
 * configs; both start on the static empty list, so neither is null on a new instance.
 */
package unnamed;

public final class ImportStepList extends Message2 implements MessageLiteOrBuilder {
    public static final ImportStepList DEFAULT_INSTANCE;
    public ProtoList items;

    private ImportStepList() {
        // Items is set here and configs by its field initializer, and both run on every
        // construction, the default's included.
        this.items = EmptyProtoList.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        int op = i - 1;
        if (op == 2) {
            // The array names TransferConfig as its only message class and is rebuilt on each op 2
            // request.
            Object[] objArr = {"", TransferConfig.class};
            ImportStepList importStepList = DEFAULT_INSTANCE;
            return new RawMessageInfo(importStepList, "", objArr);
        } else if (op == 3) {
            return new ImportStepList();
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
            return Message2.isInitialized(ImportStepList.class);
        }
    }

    static {
        ImportStepList importStepList = new ImportStepList();
        DEFAULT_INSTANCE = importStepList;
        Message2.registerDefaultInstance(ImportStepList.class, importStepList);
    }

    // Fields that the callers read and write under these names.
    public ProtoList configs = EmptyProtoList.EMPTY;
}
