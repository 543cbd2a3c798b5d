package unnamed;

/**
 * A message that holds one repeated field (list) and one map field (map); RestoreSetupUtils'
 * markListUnmodifiable and markMapUnmodifiable read them from a builder's message. guess: no file
 * names the message or sets its fields; only the two fields that are read are declared.
 */
public final class FamilyHolder extends ProtoMessage2 implements MessageOrBuilder {
    public static final FamilyHolder DEFAULT_INSTANCE = new FamilyHolder();
    public ProtoList list = EmptyProtoList.EMPTY;
    public ProtoMap map = ProtoMap.EMPTY;

    private FamilyHolder() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        if (i == 4) {
            return new FamilyHolder();
        }
        if (i == 5) {
            return new MessageBuilder<>(DEFAULT_INSTANCE);
        }
        if (i == 6) {
            return DEFAULT_INSTANCE;
        }
        return null;
    }

    static {
        ProtoMessage2.registerDefaultInstance(FamilyHolder.class, DEFAULT_INSTANCE);
    }
}
