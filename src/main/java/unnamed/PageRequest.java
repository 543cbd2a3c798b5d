/*
 * Request shape with a repeated sort list, an int page size and a RequestMessage filter; its info
 * array names Placeholder.class, the field-less type defined alongside it.
 */
package unnamed;

public final class PageRequest extends qej implements MessageLiteOrBuilder {
    public static final PageRequest DEFAULT_INSTANCE = new PageRequest();

    public ProtoRepeatedList sort = EmptyRepeatedField.a;
    public int pageSize;
    public RequestMessage filter;

    static {
        O(PageRequest.class, DEFAULT_INSTANCE);
    }

    private PageRequest() {
    }

    @Override
    protected final Object a(int methodToCall, Object args) {
        switch (methodToCall - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", Placeholder.class, ""});

            case 3:
                return new PageRequest();

            case 4:
                // methodToCall 5 reaches this case, which passes DEFAULT_INSTANCE to a new
                // RepeatedFieldMessageBuilder.
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                return K(PageRequest.class);

            default:
                return null;
        }
    }
}
