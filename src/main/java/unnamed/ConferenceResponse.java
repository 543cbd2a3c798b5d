/*
 * Message type carrying a repeated list, a flags int and a RequestMessage body. It is shaped like
 * CalendarListResponse but names ConferenceInfo.class in its RawMessageInfo array.
 */
package unnamed;

public final class ConferenceResponse extends qej implements MessageLiteOrBuilder {
    public ProtoRepeatedList data;
    public int flags;
    public static final ConferenceResponse DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ConferenceResponse();
        qej.O(ConferenceResponse.class, DEFAULT_INSTANCE);
    }

    private ConferenceResponse() {
        // A fresh instance therefore exposes EmptyRepeatedField.a in data rather than null.
        this.data = EmptyRepeatedField.a;
    }

    public RequestMessage body;

    @Override
    protected final Object a(final int n, final Object o) {
        // n=4 gives a new empty ConferenceResponse on each call, while n=6 always gives the single
        // instance built in the static block.
        switch (n - 1) {
            default: {
                return null;
            }
            case 5: {
                return ConferenceResponse.DEFAULT_INSTANCE;
            }
            case 4: {
                return new RepeatedFieldMessageBuilder<>(ConferenceResponse.DEFAULT_INSTANCE);
            }
            case 3: {
                return new ConferenceResponse();
            }
            case 2: {
                return new RawMessageInfo(ConferenceResponse.DEFAULT_INSTANCE, "", new Object[]{"", "", ConferenceInfo.class, ""});
            }
            case 6: {
                return qej.K(ConferenceResponse.class);
            }
        }
    }
}
