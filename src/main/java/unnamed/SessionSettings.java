/*
 * Carries timing, retry, priority and level settings, two repeated value lists and a map named
 * kind. Its dynamicMethod maps codes the usual way, but the descriptor and new-instance cases
 * store into result and return at the end, and the descriptor also carries a map entry prototype.
 */
package unnamed;

public final class SessionSettings extends ProtoMessage2 implements MessageOrBuilder {
    public int mode;
    public ProtoList defaultValues;
    public long lastUsedMillis;
    public long endTimeMillis;
    public boolean enabled;
    public ProtoList values;
    public int timeoutSeconds;
    public long accessedMillis;
    public int priority;
    public long expiresMillis;
    public long createdMillis;
    public int level;
    public ProtoMap kind;
    public int maxRetries;
    public static final SessionSettings DEFAULT_INSTANCE;
    public long startTimeMillis;

    private SessionSettings() {
        // The map and both lists start as shared empty values, so no collection field is null on a
        // new instance.
        this.kind = ProtoMap.EMPTY;
        this.defaultValues = EmptyProtoList.EMPTY;
        this.values = EmptyProtoList.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Object result;
        int i2 = i - 1;
        if (i2 == 2) {
            FieldType keyType = FieldType.STRING;
            FieldType valueType = FieldType.INT32;
            Integer defaultValue = 0;
            // The entry prototype pairs a STRING key type with an INT32 value type whose default
            // is 0, and it sits at index 16 of the descriptor entries.
            MapEntryHolder defaultEntry = new MapEntryHolder(keyType, "", valueType, defaultValue);
            result = new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", NestedMessageP.class, "", NestedMessageY.class, "", defaultEntry, ""});
        } else if (i2 != 3) {
            if (i2 != 4) {
                if (i2 != 5) {
                    if (i2 == 6) {
                        return ProtoMessage2.defaultParser(SessionSettings.class);
                    }
                    return null;
                }
                return DEFAULT_INSTANCE;
            }
            return new MessageBuilder<>(DEFAULT_INSTANCE);
        } else {
            result = new SessionSettings();
        }
        return result;
    }

    static {
        DEFAULT_INSTANCE = new SessionSettings();
        ProtoMessage2.registerDefaultInstance(SessionSettings.class, DEFAULT_INSTANCE);
    }
}
