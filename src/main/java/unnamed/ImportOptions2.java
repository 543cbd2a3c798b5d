/*
 * Defines a two-field message, a public cancelled flag and a private reasonCode, with a default
 * registered at class load and a schema array of two entries.
 */
package unnamed;

public final class ImportOptions2 extends Message2 implements MessageLiteOrBuilder {
    public static final ImportOptions2 DEFAULT_INSTANCE;
    public boolean cancelled;
    private int reasonCode;

    private ImportOptions2() {
    }

    /**
     * The int argument is never read; like the private constructor, this one leaves cancelled
     * false and reasonCode 0.
     */
    public ImportOptions2(int i) {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // After the shift, op 2 builds the schema, op 3 a new instance, op 4 a builder seeded with
        // the default, op 5 the default and op 6 the initialization check; any other code gives
        // null.
        int op = i - 1;
        if (op != 2) {
            if (op == 3) {
                return new ImportOptions2(0);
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
            return Message2.isInitialized(ImportOptions2.class);
        } else {
            Object[] objArr = {"", ""};
            ImportOptions2 importOptions2 = DEFAULT_INSTANCE;
            return new RawMessageInfo(importOptions2, "", objArr);
        }
    }

    static {
        ImportOptions2 importOptions2 = new ImportOptions2(0);
        DEFAULT_INSTANCE = importOptions2;
        Message2.registerDefaultInstance(ImportOptions2.class, importOptions2);
    }
}
