/*
 * Message with a count, a repeated tags list and a title, whose default instance is made and
 * passed to qpt.O at class load.
 */
package unnamed;

public final class DocumentItem extends qpt implements MessageLiteOrBuilder {
    public static final DocumentItem defaultInstance;
    public int count;
    public ShortNameProtobufList tags = FrozenEmptyList.a;
    public String title = "";

    static {
        DocumentItem defaultInstance2 = new DocumentItem();
        defaultInstance = defaultInstance2;
        qpt.O(DocumentItem.class, defaultInstance2);
    }

    private DocumentItem() {
    }

    @Override
    protected final Object a(int op, Object arg) {
        int index = op - 1;
        if (index != 2) {
            // Same op dispatch as the other messages here: op 4 yields a fresh DocumentItem and op
            // 6 the shared default.
            return index != 3 ? index != 4 ? index != 5 ? index != 6 ? null : qpt.K(DocumentItem.class) : defaultInstance : new qpn<>(defaultInstance) : new DocumentItem();
        }
        return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", ""});
    }
}
