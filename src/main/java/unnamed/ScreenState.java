/*
 * Message type holding a label, a nested StateDetail, an item list, an int code and a Quota
 * summary, plus a bit field. dynamicMethod supplies message info, whose entries reference
 * ScreenDetails.class, along with instances, builders and the parser.
 */
package unnamed;

public final class ScreenState extends ProtoMessage2
        implements MessageOrBuilder {
    public static final ScreenState DEFAULT_INSTANCE = new ScreenState();
    public int bitField0;
    public String label;
    public StateDetail detail;
    public ProtoList items;
    public int code;
    public Quota summary;

    private ScreenState() {
        // Label starts empty and items starts as the shared empty list, while detail and summary
        // remain null until they are set.
        this.label = "";
        this.items = EmptyProtoList.EMPTY;
    }

    static {
        // Placed after DEFAULT_INSTANCE so the static initializer registers a built instance.
        ProtoMessage2.registerDefaultInstance(ScreenState.class, DEFAULT_INSTANCE);
    }

    // Dispatches the generated-message operations by index.
    @Override
    protected final Object dynamicMethod(int op, Object arg) {
        int methodIndex = op - 1;
        Object result;
        if (methodIndex == 2) {
            // ScreenDetails.class is the only non-string entry in this array.
            Object[] objects = {"", "", "", ScreenDetails.class, "", "", ""};
            ScreenState instance = ScreenState.DEFAULT_INSTANCE;
            result = new RawMessageInfo(instance, "", objects);
        } else if (methodIndex == 3) {
            result = new ScreenState();
        } else if (methodIndex == 4) {
            result = new MessageBuilder<>(ScreenState.DEFAULT_INSTANCE);
        } else if (methodIndex == 5) {
            result = ScreenState.DEFAULT_INSTANCE;
        } else if (methodIndex == 6) {
            result = ProtoMessage2.parserFor(ScreenState.class);
        } else {
            result = null;
        }
        return result;
    }
}
