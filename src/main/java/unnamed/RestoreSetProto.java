/*
 * Protobuf message with a restore set's token and its package names. RestoreObserverImpl compares
 * the token with the platform's sets and reads the packages to decide what to restore.
 */
package unnamed;

public final class RestoreSetProto extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final RestoreSetProto DEFAULT_INSTANCE = new RestoreSetProto();
    public ProtobufList packages = EmptyProtoList.EMPTY;
    public long token;

    static {
        registerDefaultInstance(RestoreSetProto.class, DEFAULT_INSTANCE);
    }

    private RestoreSetProto() {
    }

    @Override
    protected final Object dispatch(int i, Object obj) {
        // The method index minus one selects message info, a new instance, a builder, the default
        // instance or the parser. Other indexes return null.
        int i2 = i - 1;
        if (i2 == 2) {
            Object[] objArr = new Object[]{"", ""};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
        }
        if (i2 != 3) {
            if (i2 != 4) {
                if (i2 != 5) {
                    return i2 != 6 ? null : parserFor(RestoreSetProto.class);
                }
                return DEFAULT_INSTANCE;
            }
            return new MessageBuilder<>(DEFAULT_INSTANCE);
        }
        return new RestoreSetProto();
    }

    /**
     * Copies only when the current list reports it cannot be modified, so repeated calls copy at
     * most once.
     */
    public final void makePackagesMutable() {
        ProtobufList currentPackages = this.packages;
        if (!currentPackages.isModifiable()) {
            this.packages = mutableCopy(currentPackages);
        }
    }
}
