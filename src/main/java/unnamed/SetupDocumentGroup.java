/*
 * Message holding a repeated documents list; its class-load setup and op dispatch match
 * DocumentGroupList, and its info likewise names DocumentItem.class.
 */
package unnamed;

public final class SetupDocumentGroup extends qpt implements MessageLiteOrBuilder {
    public static final SetupDocumentGroup defaultInstance;
    public ShortNameProtobufList documents = FrozenEmptyList.a;

    static {
        SetupDocumentGroup defaultInstance2 = new SetupDocumentGroup();
        defaultInstance = defaultInstance2;
        qpt.O(SetupDocumentGroup.class, defaultInstance2);
    }

    private SetupDocumentGroup() {
    }

    @Override
    protected final Object a(int op, Object arg) {
        int index = op - 1;
        if (index != 2) {
            return index != 3 ? index != 4 ? index != 5 ? index != 6 ? null : qpt.K(SetupDocumentGroup.class) : defaultInstance : new qpn<>(defaultInstance) : new SetupDocumentGroup();
        }
        return new RawMessageInfo(defaultInstance, "", new Object[]{"", DocumentItem.class});
    }

    /**
     * Declared after the static block, so initialization order makes it the same object as
     * defaultInstance rather than null.
     */
    public static final SetupDocumentGroup DEFAULT_INSTANCE = defaultInstance;
}
