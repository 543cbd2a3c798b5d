/*
 * Carries a repeated sort list, an int page size and a RequestMessage options field, with its own
 * DEFAULT_INSTANCE passed to O at class load.
 */
package unnamed;

public final class ListRequest extends qej implements MessageLiteOrBuilder {
    public static final ListRequest DEFAULT_INSTANCE = new ListRequest();

    public ProtoRepeatedList sort = EmptyRepeatedField.a;
    public int pageSize;
    public RequestMessage options;

    static {
        O(ListRequest.class, DEFAULT_INSTANCE);
    }

    private ListRequest() {
    }

    @Override
    protected final Object a(int methodToCall, Object args) {
        // Subtracting 1 maps methodToCall 7 to case 6, which returns the result of
        // K(ListRequest.class).
        switch (methodToCall - 1) {
            case 2:
                // Three strings for the three fields, with EmptyMessage.class as the third entry.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", EmptyMessage.class, ""});

            case 3:
                return new ListRequest();

            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                return K(ListRequest.class);

            default:
                return null;
        }
    }
}
