/*
 * Holds a repeated documents list as a message whose single default instance is created and passed
 * to qpt.O when the class loads.
 */
package unnamed;

public final class DocumentGroupList extends qpt implements MessageLiteOrBuilder {
    public static final DocumentGroupList defaultInstance;
    public ShortNameProtobufList documents = FrozenEmptyList.a;

    static {
        DocumentGroupList defaultInstance2 = new DocumentGroupList();
        defaultInstance = defaultInstance2;
        qpt.O(DocumentGroupList.class, defaultInstance2);
    }

    private DocumentGroupList() {
    }

    @Override
    protected final Object a(int op, Object arg) {
        // With index = op - 1, op 3 returns the RawMessageInfo naming DocumentItem.class, 4 a new
        // instance, 5 a qpn over the default, 6 the default, 7 qpt.K, and anything else null.
        int index = op - 1;
        if (index != 2) {
            return index != 3 ? index != 4 ? index != 5 ? index != 6 ? null : qpt.K(DocumentGroupList.class) : defaultInstance : new qpn<>(defaultInstance) : new DocumentGroupList();
        }
        return new RawMessageInfo(defaultInstance, "", new Object[]{"", DocumentItem.class});
    }

    public static final DocumentGroupList DEFAULT_INSTANCE = defaultInstance;
}
