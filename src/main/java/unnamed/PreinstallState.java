/*
 * Message holding one map field, state, with its default instance made and passed to qpt.O at
 * class load.
 */
package unnamed;

public final class PreinstallState extends qpt implements MessageLiteOrBuilder {
    public static final PreinstallState defaultInstance;
    public MapFieldBase state = MapFieldBase.a_2;

    static {
        PreinstallState defaultInstance2 = new PreinstallState();
        defaultInstance = defaultInstance2;
        qpt.O(PreinstallState.class, defaultInstance2);
    }

    private PreinstallState() {
    }

    @Override
    protected final Object a(int op, Object arg) {
        int index = op - 1;
        if (index != 2) {
            return index != 3 ? index != 4 ? index != 5 ? index != 6 ? null : qpt.K(PreinstallState.class) : defaultInstance : new qpn<>(defaultInstance) : new PreinstallState();
        }
        // Reached only for op 3; one FieldType.STRING value serves as both the key type and the
        // value type of the MapEntryHolder.
        FieldType fieldType = FieldType.STRING;
        return new RawMessageInfo(defaultInstance, "", new Object[]{"", new MapEntryHolder(fieldType, "", fieldType, "")});
    }
}
