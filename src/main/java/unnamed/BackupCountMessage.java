/*
 * Holds two int counters. The schema attaches ErrorCodePredicate.PREDICATE_4, whose matches method
 * delegates to HashUtils.isValidCount. The default instance and each instance returned for request
 * code 4 are made with the public constructor and argument 0, which sets no field.
 */
package unnamed;

public final class BackupCountMessage extends ProtoMessage2 implements MessageOrBuilder {
    public static final BackupCountMessage DEFAULT_INSTANCE;
    public int count;
    public int total;

    static {
        // Built with the public constructor rather than the private one; both leave every field at
        // its Java default.
        BackupCountMessage message = new BackupCountMessage(0);
        DEFAULT_INSTANCE = message;
        ProtoMessage2.registerDefaultInstance(BackupCountMessage.class, message);
    }

    private BackupCountMessage() {
    }

    public BackupCountMessage(int i) {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                // The third array element is the shared predicate instance, not a new one, so
                // every BackupCountMessage schema refers to the same checker.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ErrorCodePredicate.PREDICATE_4});
            case 3:
                return new BackupCountMessage(0);
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(BackupCountMessage.class);
            default:
                return null;
        }
    }
}
