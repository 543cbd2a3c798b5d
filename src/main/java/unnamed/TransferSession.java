/*
 * Message type holding a title list, several int counters, an icon value list, two boolean flags
 * and a bit field. Its message info references ErrorCodePredicate.PREDICATE_6, two FieldVerifiers
 * entries and Dimensions.class. dynamicMethod supplies that info together with instances,
 * builders, the default instance and the parser.
 */
package unnamed;

public final class TransferSession extends ProtoMessage2
        implements MessageOrBuilder {
    public static final TransferSession DEFAULT_INSTANCE = new TransferSession();
    public int bitField0;
    public ProtoList title;
    public int total;
    public int level;
    public int pageCount;
    public ValueList icon;
    public int index;
    public boolean enabled;
    public boolean active;

    private TransferSession() {
        // Both lists start as shared empty lists; the ints and booleans stay at 0 and false.
        this.title = EmptyProtoList.EMPTY;
        this.icon = EmptyList.INSTANCE;
    }

    static {
        // Must come after the DEFAULT_INSTANCE field so that the instance is built before it is
        // registered.
        ProtoMessage2.registerDefaultInstance(TransferSession.class, DEFAULT_INSTANCE);
    }

    // Dispatches the generated-message operations by index.
    @Override
    protected final Object dynamicMethod(int op, Object arg) {
        int methodIndex = op - 1;
        Object result;
        if (methodIndex == 2) {
            // Thirteen entries: nine strings, one predicate, two FieldVerifiers entries and
            // Dimensions.class, in this fixed order.
            Object[] objects = {"", "", ErrorCodePredicate.PREDICATE_6, "", "", FieldVerifiers.TRANSFER_SESSION_FIRST,
                    "", Dimensions.class, "", "", FieldVerifiers.TRANSFER_SESSION_SECOND, "", ""};
            TransferSession instance = TransferSession.DEFAULT_INSTANCE;
            result = new RawMessageInfo(instance, "", objects);
        } else if (methodIndex == 3) {
            result = new TransferSession();
        } else if (methodIndex == 4) {
            result = new MessageBuilder<>(TransferSession.DEFAULT_INSTANCE);
        } else if (methodIndex == 5) {
            result = TransferSession.DEFAULT_INSTANCE;
        } else if (methodIndex == 6) {
            result = ProtoMessage2.parserFor(TransferSession.class);
        } else {
            result = null;
        }
        return result;
    }
}
