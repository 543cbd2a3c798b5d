/*
 * Defines an acknowledgement message with no fields, backed by one default instance that is built
 * and registered at class load and handed out by dynamicMethod for op 5.
 */
package unnamed;

public final class ImportAck extends Message2 implements MessageLiteOrBuilder {
    public static final ImportAck DEFAULT_INSTANCE;

    private ImportAck() {
    }

    public ImportAck(int i) {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        int op = i - 1;
        if (op != 2) {
            if (op == 3) {
                // Op 3 goes through the int constructor, whose argument is never read, so every
                // new instance matches the default.
                return new ImportAck(0);
            }
            if (op == 4) {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            if (op == 5) {
                return DEFAULT_INSTANCE;
            }
            if (op != 6) {
                return null;
            }
            // Op 6 gets its answer from the base class, keyed by this class.
            return Message2.isInitialized(ImportAck.class);
        } else {
            ImportAck importAck = DEFAULT_INSTANCE;
            return new RawMessageInfo(importAck, "", (Object[]) null);
        }
    }

    static {
        ImportAck importAck = new ImportAck(0);
        DEFAULT_INSTANCE = importAck;
        Message2.registerDefaultInstance(ImportAck.class, importAck);
    }
}
