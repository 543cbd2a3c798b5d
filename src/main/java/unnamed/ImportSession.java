/*
 * Describes a session: string sessionId and message fields, an int state, a TextPair step and a
 * repeated steps list whose elements the schema names as ImportStep; the registered default has
 * empty strings and an empty list, while step stays null.
 */
package unnamed;

public final class ImportSession extends Message2 implements MessageLiteOrBuilder {
    public static final ImportSession DEFAULT_INSTANCE;
    public String message = "";
    public TextPair step;
    public int state;
    public ProtoList steps;
    public String sessionId = "";

    private ImportSession() {
        // Steps is set here and both strings by field initializers; all of them run on every
        // construction, so no instance starts with a null string or list.
        this.steps = EmptyProtoList.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        int op = i - 1;
        if (op == 2) {
            // The one message class in the array is the steps element type.
            Object[] objArr = {"", "", "", "", ImportStep.class, ""};
            ImportSession importSession = DEFAULT_INSTANCE;
            return new RawMessageInfo(importSession, "", objArr);
        } else if (op == 3) {
            return new ImportSession();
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
            return Message2.isInitialized(ImportSession.class);
        }
    }

    static {
        ImportSession importSession = new ImportSession();
        DEFAULT_INSTANCE = importSession;
        Message2.registerDefaultInstance(ImportSession.class, importSession);
    }
}
