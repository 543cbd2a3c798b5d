/*
 * Describes a single step with an index, a name and a description; both strings start empty on the
 * default and on each new instance, and the schema array has three entries.
 */
package unnamed;

public final class ImportStep extends Message2 implements MessageLiteOrBuilder {
    public static final ImportStep DEFAULT_INSTANCE;
    public String description = "";
    public String name = "";
    public int stepIndex;

    private ImportStep() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        int op = i - 1;
        if (op == 2) {
            Object[] objArr = {"", "", ""};
            ImportStep importStep = DEFAULT_INSTANCE;
            return new RawMessageInfo(importStep, "", objArr);
        } else if (op == 3) {
            // A new instance has stepIndex 0 and empty strings, so it equals the default in every
            // field.
            return new ImportStep();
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
            return Message2.isInitialized(ImportStep.class);
        }
    }

    static {
        ImportStep importStep = new ImportStep();
        DEFAULT_INSTANCE = importStep;
        Message2.registerDefaultInstance(ImportStep.class, importStep);
    }
}
