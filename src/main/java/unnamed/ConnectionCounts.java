package unnamed;

/** A message: contacts skipped during a contacts write, counted by reason (empty, excluded account type, Google account, other, matching an existing contact, duplicate in the transfer, matching an existing signature); WriteContactsHelper fills it per account and in total. */
public final class ConnectionCounts extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ConnectionCounts defaultInstance = new ConnectionCounts();
    public static final ConnectionCounts DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(ConnectionCounts.class, defaultInstance);
    }

    private ConnectionCounts() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ConnectionCounts();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(ConnectionCounts.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public int bitField;
    public int skippedEmpty;
    public int skippedExcludedAccountType;
    public int skippedGoogleAccount;
    public int skippedOther;
    public int skippedMatchingExisting;
    public int skippedDuplicateInTransfer;
    public int skippedMatchingExistingSignature;
}
