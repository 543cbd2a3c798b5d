package unnamed;

/**
 * A category flag's value (a message read from a device flag). None of its fields is read by the
 * app's files; DEFAULT_SPEC is the empty value a flag has before it is set.
 */
public final class CategorySpec extends ProtoMessage2 {
    public static final CategorySpec DEFAULT_SPEC;

    static {
        CategorySpec defaultInstance = new CategorySpec();
        DEFAULT_SPEC = defaultInstance;
        ProtoMessage2.registerDefaultInstance(CategorySpec.class, defaultInstance);
    }

    private CategorySpec() {
    }

    // Answers the message-info, new-instance, builder, default-instance and parser requests.
    @Override
    protected final Object dispatch(int op, Object arg) {
        switch (op - 1) {
            case 2:
                return new MessageInfoTable(DEFAULT_SPEC, "", new Object[] {""});
            case 3:
                return new CategorySpec();
            case 4:
                return new MessageBuilder<>(DEFAULT_SPEC);
            case 5:
                return DEFAULT_SPEC;
            case 6:
                return ProtoMessage2.parserFor(CategorySpec.class);
            default:
                return null;
        }
    }
}
