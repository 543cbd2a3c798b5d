/*
 * Defines a message with a completed flag, a private step count and two more fields, a Dimensions2
 * target and a repeated values list; the schema array has two entries, and the default is
 * registered at class load.
 */
package unnamed;

public final class ImportRequest extends Message2 implements MessageLiteOrBuilder {
    public static final ImportRequest DEFAULT_INSTANCE;
    public boolean completed;
    private int stepCount;

    private ImportRequest() {
    }

    /**
     * The int argument is never read.
     */
    public ImportRequest(int i) {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        int op = i - 1;
        if (op != 2) {
            if (op == 3) {
                return new ImportRequest(0);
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
            return Message2.isInitialized(ImportRequest.class);
        } else {
            Object[] objArr = {"", ""};
            ImportRequest importRequest = DEFAULT_INSTANCE;
            return new RawMessageInfo(importRequest, "", objArr);
        }
    }

    static {
        ImportRequest importRequest = new ImportRequest(0);
        DEFAULT_INSTANCE = importRequest;
        Message2.registerDefaultInstance(ImportRequest.class, importRequest);
    }

    // Fields that the callers read and write under these names.
    public Dimensions2 target;
    /**
     * Though it is declared after the static block, this initializer runs inside every
     * constructor, so the default built in that block also starts with values on the empty list
     * instead of null, while target stays null.
     */
    public ProtoList values = EmptyProtoList.EMPTY;
}
