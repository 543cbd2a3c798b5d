/*
 * Carries an event type, flags, a sequence number and an Object-typed payload; its schema array
 * names DetailsMessage and TransferCounter as the message classes it refers to, and one registered
 * default backs every request for an empty instance.
 */
package unnamed;

public final class ImportDetails extends Message2 implements MessageLiteOrBuilder {
    public static final ImportDetails DEFAULT_INSTANCE;
    public int eventType;
    public int flags;
    public Object payload;
    public int sequence;

    private ImportDetails() {
        // Flags is set to 0, the value Java already gives an int field, so the default and each
        // new instance start alike.
        this.flags = 0;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        int op = i - 1;
        if (op == 2) {
            Object[] objArr = {"", "", "", "", DetailsMessage.class, TransferCounter.class};
            ImportDetails importDetails = DEFAULT_INSTANCE;
            return new RawMessageInfo(importDetails, "", objArr);
        } else if (op == 3) {
            // Op 3 uses the private constructor, the only one the class has.
            return new ImportDetails();
        } else {
            if (op == 4) {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            if (op == 5) {
                return DEFAULT_INSTANCE;
            }
            if (op != 6) {
                return null;
            }
            return Message2.isInitialized(ImportDetails.class);
        }
    }

    static {
        ImportDetails importDetails = new ImportDetails();
        DEFAULT_INSTANCE = importDetails;
        Message2.registerDefaultInstance(ImportDetails.class, importDetails);
    }
}
