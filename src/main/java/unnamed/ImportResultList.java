/*
 * Holds one repeated field, items, whose elements the schema types as Attachment2; the default
 * registered at class load has an empty list and answers op 5.
 */
package unnamed;

public final class ImportResultList extends Message2 implements MessageLiteOrBuilder {
    public static final ImportResultList DEFAULT_INSTANCE;
    public ProtoList items;

    private ImportResultList() {
        // Every instance, the default included, starts on the static empty list, so items is never
        // null on a new message.
        this.items = EmptyProtoList.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        int op = i - 1;
        if (op == 2) {
            // The array is rebuilt on each op 2 request and pairs the list with its element class.
            Object[] objArr = {"", Attachment2.class};
            ImportResultList importResultList = DEFAULT_INSTANCE;
            return new RawMessageInfo(importResultList, "", objArr);
        } else if (op == 3) {
            return new ImportResultList();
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
            return Message2.isInitialized(ImportResultList.class);
        }
    }

    static {
        ImportResultList importResultList = new ImportResultList();
        DEFAULT_INSTANCE = importResultList;
        Message2.registerDefaultInstance(ImportResultList.class, importResultList);
    }
}
