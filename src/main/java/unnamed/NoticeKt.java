package unnamed;

/** Builder calls of the sync {@link Notice}: its state, then the finished message. */
public final class NoticeKt {
    private NoticeKt() {}

    /** Sets the state from its unboxed enum form (number + 1) and marks it present. */
    public static void setState(int state, MessageBuilder<?> builder) {
        builder.copyOnWrite();
        Notice notice = (Notice) builder.instance;
        notice.c = state - 1;
        notice.b |= 1;
    }

    public static Notice build(MessageBuilder<?> builder) {
        return ProtoSetters.build(builder);
    }
}
