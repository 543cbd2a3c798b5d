package unnamed;

/** The message builder under another obfuscated name. */
public class qpn<M extends GeneratedMessageLite> extends qed<M> {
    public qpn(M defaultInstance) {
        super(defaultInstance);
    }

    // The message's own adders and putters under their obfuscated names.

    public final <B extends MessageBuilder> B G(Iterable<?> values) {
        return addAllField(null, values);
    }

    public final <B extends MessageBuilder> B H(Iterable<?> values) {
        return addAllField(null, values);
    }

    public final <B extends MessageBuilder> B af(Iterable<?> values) {
        return addAllField(null, values);
    }

    public final <B extends MessageBuilder> B ag(Iterable<?> values) {
        return addAllField(null, values);
    }

    public final <B extends MessageBuilder> B ai(Iterable<?> values) {
        return addAllField(null, values);
    }

    public final <B extends MessageBuilder> B C(java.util.Map<?, ?> values) {
        return putAllField(null, values);
    }

    /** {@link #mergeFrom} under its obfuscated name. */
    @SuppressWarnings("unchecked")
    public final <B extends MessageBuilder> B x(M message) {
        return mergeFrom(message);
    }
}
