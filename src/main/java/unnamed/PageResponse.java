/*
 * Shares PageRequest's layout of a repeated list, an int page size and a RequestMessage filter,
 * but its repeated field is nextPageToken and its info array names CursorToken.class instead of
 * Placeholder.class.
 */
package unnamed;

public final class PageResponse extends qej implements MessageLiteOrBuilder {
    public static final PageResponse DEFAULT_INSTANCE = new PageResponse();

    public ProtoRepeatedList nextPageToken = EmptyRepeatedField.a;
    public int pageSize;
    public RequestMessage filter;

    static {
        O(PageResponse.class, DEFAULT_INSTANCE);
    }

    private PageResponse() {
    }

    @Override
    protected final Object a(int methodToCall, Object args) {
        switch (methodToCall - 1) {
            case 2:
                // Three strings for three fields, with CursorToken.class as the third entry.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", CursorToken.class, ""});

            case 3:
                return new PageResponse();

            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                return K(PageResponse.class);

            default:
                return null;
        }
    }
}
