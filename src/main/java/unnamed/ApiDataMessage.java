/*
 * Message type with a flag, a data string, a caller string and a work-profile-prompt flag. Its
 * single default instance is built and registered with ProtoMessage2 when the class loads.
 */
package unnamed;

/**
 * Restore API Data messages.
 */
public final class ApiDataMessage extends ProtoMessage2 implements ProtoMessageAccessor {
    public static final ApiDataMessage defaultInstance;
    public boolean flag;
    public String data = "";

    private ApiDataMessage() {
    }

    @Override
    protected final Object dynamicMethod(final int methodToInvoke,
            final Object arg1) {
        Object result = null;
        // The index is shifted down by one before the switch. Example: methodToInvoke 4 becomes
        // case 3 and returns a new empty message. Values 1, 2 and anything above 7 reach default
        // and return null.
        switch (methodToInvoke + -1) {
        case 2:
            final Object[] objects = new Object[]{"", ""};
            final ApiDataMessage defaultInstance = ApiDataMessage.defaultInstance;
            result = new MessageSchemaInfo(defaultInstance, "", objects);
            break;
        case 3:
            result = new ApiDataMessage();
            break;
        case 4:
            result = new MessageBuilder<>(ApiDataMessage.defaultInstance);
            break;
        case 5:
            result = ApiDataMessage.defaultInstance;
            break;
        case 6:
            result = ProtoMessage2.getParser(ApiDataMessage.class);
            break;
        default:
            break;
        }

        return result;
    }

    static {
        final ApiDataMessage instance = new ApiDataMessage();
        defaultInstance = instance;
        ProtoMessage2.registerDefaultInstance(ApiDataMessage.class, instance);
    }

 /**
  * Static initialisers run in textual order, so this field picks up the instance that the static
  * block above already registered.
  */
 public static final ApiDataMessage DEFAULT_INSTANCE = defaultInstance;

 // Fields that the callers read and write under these names.
 public String caller = "";
 public boolean suppressWorkProfilePrompt;
}
