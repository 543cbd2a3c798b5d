/*
 * Represents a page of results as an int total, a RequestMessage cursor and a repeated items list;
 * its info array names EmptyResult2.class.
 */
package unnamed;

public final class ResultPage extends qej implements MessageLiteOrBuilder {
    public static final ResultPage DEFAULT_INSTANCE = new ResultPage();

    public int total;
    public RequestMessage cursor;
    public ProtoRepeatedList items = EmptyRepeatedField.a;

    static {
        O(ResultPage.class, DEFAULT_INSTANCE);
    }

    private ResultPage() {
    }

    @Override
    protected final Object a(int methodToCall, Object args) {
        switch (methodToCall - 1) {
            case 2:
                // Three strings for the three fields, plus EmptyResult2.class as the third entry.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", EmptyResult2.class, ""});

            case 3:
                return new ResultPage();

            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);

            case 5:
                return DEFAULT_INSTANCE;

            case 6:
                return K(ResultPage.class);

            // methodToCall values such as 1 or 8 fall through to here and yield null.
            default:
                return null;
        }
    }
}
