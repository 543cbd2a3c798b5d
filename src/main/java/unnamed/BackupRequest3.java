/*
 * Message type with two int fields and a typed Builder whose accessor pair reads and writes
 * version_; DEFAULT_INSTANCE is registered with ProtoMessage as the class loads, and dynamicMethod
 * serves layout, copies, builders and a parser.
 */
package unnamed;

public final class BackupRequest3 extends ProtoMessage implements MessageView {
    public static final BackupRequest3 DEFAULT_INSTANCE = new BackupRequest3(0);
    public int version_;
    public int count_;

    static {
        ProtoMessage.registerDefault(BackupRequest3.class, DEFAULT_INSTANCE);
    }

    private BackupRequest3() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg1) {
        switch (method - 1) {
            case 2:
                Object[] objects = {"", "", IntValidators.validator10};
                return new RawLayoutInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new BackupRequest3(0);
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage.newParser(BackupRequest3.class);
            default:
                return null;
        }
    }

    /**
     * Public empty constructor, reachable from outside the class unlike the private no-arg one;
     * dynamicMethod and the DEFAULT_INSTANCE initializer create instances through it.
     */
    public BackupRequest3(int i) {
    }

    /** A new builder typed as this message's own (the base's newBuilder() is an instance method). */
    public static Builder builder() {
        return new Builder();
    }

    /** The builder of the opt-in-type-shown answer: version_ holds the type shown. */
    public static final class Builder extends ProtoBuilder<BackupRequest3> {
        /**
         * Package-private, so code outside the package obtains a Builder through
         * BackupRequest3.builder().
         */
        Builder() {
            super(BackupRequest3.DEFAULT_INSTANCE);
        }

        /**
         * Reads the builder's current instance, so a value passed to setVersion shows here before
         * the message is built.
         */
        public int getVersion() {
            return instance.version_;
        }

        /**
         * copyOnWrite() runs before the write so the change lands on the builder's own instance
         * and not on the shared DEFAULT_INSTANCE it was seeded with.
         */
        public void setVersion(int version) {
            copyOnWrite();
            instance.version_ = version;
        }
    }
}
