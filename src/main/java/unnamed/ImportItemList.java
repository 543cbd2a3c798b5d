/*
 * Wraps one repeated field, items, whose elements the schema types as SessionConfig; the default
 * registered at class load has an empty list.
 */
package unnamed;

public final class ImportItemList extends Message2 implements MessageLiteOrBuilder {
    public static final ImportItemList DEFAULT_INSTANCE;
    public ProtoList items;

    private ImportItemList() {
        // Each new instance starts on the static empty list rather than null, so items can be read
        // without a null check.
        this.items = EmptyProtoList.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        int op = i - 1;
        if (op == 2) {
            // A new array is built on each op 2 request.
            Object[] objArr = {"", SessionConfig.class};
            ImportItemList importItemList = DEFAULT_INSTANCE;
            return new RawMessageInfo(importItemList, "", objArr);
        } else if (op == 3) {
            return new ImportItemList();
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
            return Message2.isInitialized(ImportItemList.class);
        }
    }

    static {
        ImportItemList importItemList = new ImportItemList();
        DEFAULT_INSTANCE = importItemList;
        Message2.registerDefaultInstance(ImportItemList.class, importItemList);
    }
}
