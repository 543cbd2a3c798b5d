/*
 * Message type with eight int fields and two lists; dynamicMethod serves message info, new
 * instances, builders, the default or a parser, the static block registers the default, and the
 * two ensure methods swap a shared list for a modifiable copy before it is changed.
 */
package unnamed;

public final class SessionState extends GeneratedMessageLite implements MessageLite {
    public static final SessionState DEFAULT_INSTANCE;
    public int flags_;
    public ProtobufList items_;
    public ProtobufList tags_;
    public int index_;
    public int size_;
    public int limit_;
    public int count_;
    public int version_;
    public int ttl_;
    public int retries_;

    private SessionState() {
        // Both lists start as the same shared EMPTY_LIST object, which is why the ensure methods
        // below are needed before any change.
        items_ = tags_ = ProtobufArrayList.EMPTY_LIST;
    }

    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 2:
                // The objects array names ImageBounds and SegmentItem as classes among the string
                // entries.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", "", "", ImageBounds.class, "", SegmentItem.class, "", "", ""});
            case 3:
                return new SessionState();
            case 4:
                return new MessageBuilder<SessionState>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.parserFor(DEFAULT_INSTANCE.getClass());
        }
        return null;
    }

    /**
     * Call before changing tags_ in place: while isModifiable() is false the list is replaced by a
     * mutableCopy, so the shared starting list stays untouched; once the list is modifiable, later
     * calls do nothing.
     */
    public final void ensureTagsMutable() {
        if (!tags_.isModifiable()) {
            tags_ = GeneratedMessageLite.mutableCopy(tags_);
        }
    }
    /**
     * Same copy-on-first-change step for items_, done separately so each list is copied only when
     * it is itself about to change.
     */
    public final void ensureItemsMutable() {
        if (!items_.isModifiable()) {
            items_ = GeneratedMessageLite.mutableCopy(items_);
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(SessionState.class, DEFAULT_INSTANCE = new SessionState());
    }
}
