package unnamed;

public final class ImportEvent extends Message2 implements qqu {
    public static final ImportEvent DEFAULT_INSTANCE;
    public int eventType;
    public int flags;
    public FileIdentifier level;
    public Object payload;
    public int sequence;

    private ImportEvent() {
        this.flags = 0;
        this.level = FileIdentifier.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        int op = i - 1;
        if (op == 2) {
            Object[] objArr = {"", "", "", "", EventMessage.class, SubMessage.class, ""};
            ImportEvent importEvent = DEFAULT_INSTANCE;
            return new qrd(importEvent, "", objArr);
        } else if (op == 3) {
            return new ImportEvent();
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
            return Message2.isInitialized(ImportEvent.class);
        }
    }

    static {
        ImportEvent importEvent = new ImportEvent();
        DEFAULT_INSTANCE = importEvent;
        Message2.registerDefaultInstance(ImportEvent.class, importEvent);
    }
}
