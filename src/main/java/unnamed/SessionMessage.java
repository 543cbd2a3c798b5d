/*
 * Top-level message with a title and three repeated lists; its info names CounterProtoMessage
 * twice and ResourceBundleMessage once, so it sits above ResourceBundleMessage, which in turn
 * refers to OneofContainerMessage and its leaf messages.
 */
package unnamed;

public final class SessionMessage extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final SessionMessage DEFAULT_INSTANCE = new SessionMessage();

    static {
        ProtoMessage2.registerDefaultInstance(SessionMessage.class, DEFAULT_INSTANCE);
    }

    private SessionMessage() {
        this.title = "";
        // One shared EMPTY_LIST serves all three lists, so a fresh message allocates no list until
        // one is replaced.
        EmptyProtoList emptyProtoList = EmptyProtoList.EMPTY_LIST;
        this.primaryItems = emptyProtoList;
        this.secondaryItems = emptyProtoList;
        this.extraItems = emptyProtoList;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        Object[] objArr;

        int i2 = i - 1;
        switch (i2) {
            case 2:
                objArr = new Object[]{"", "", CounterProtoMessage.class, "", CounterProtoMessage.class, "", ResourceBundleMessage.class};
                break;
            default:
                objArr = null;
                break;
        }
        switch (i2) {
            case 2:
                // The info is built on each request from the array prepared above, not cached
                // here.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new SessionMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parserFor(SessionMessage.class);
            default:
                return null;
        }
    }

    public String title;
    public ProtoList primaryItems;
    public ProtoList secondaryItems;
    public ProtoList extraItems;
}
