package unnamed;

/** The message builder under another obfuscated name. */
public class qpn<M extends GeneratedMessageLite> extends RepeatedFieldMessageBuilder<M> {
    public qpn(M defaultInstance) {
        super(defaultInstance);
    }

    // The message's own adders and putters under their obfuscated names.

    /** Replaces an element of the message's repeated field (RepeatedFieldMessageBuilder.D under this name). */
    public final ProtoBuilder A(int index, Object value) {
        return setElement(null, index, value);
    }

    public final ProtoBuilder G(Iterable<?> values) {
        return addAllField(null, values);
    }

    /** Adds one value to the message's repeated field. */
    public final ProtoBuilder I(Object value) {
        return addField(null, value);
    }

    public final ProtoBuilder H(Iterable<?> values) {
        return addAllField(null, values);
    }

    public final ProtoBuilder af(Iterable<?> values) {
        return addAllField(null, values);
    }

    public final ProtoBuilder ag(Iterable<?> values) {
        return addAllField(null, values);
    }

    public final ProtoBuilder ai(Iterable<?> values) {
        return addAllField(null, values);
    }

    public final ProtoBuilder C(java.util.Map<?, ?> values) {
        return putAllField(null, values);
    }

    /** {@link #mergeFrom} under its obfuscated name. */
    @SuppressWarnings("unchecked")
    public final ProtoBuilder x(M message) {
        return mergeFrom(message);
    }

    /** Merges the message read from input, to the stream's end; the registry is not needed. */
    @SuppressWarnings("unchecked")
    public final ProtoBuilder w(CodedInputStream input, EmptyExtensionRegistry registry) throws java.io.IOException {
        return (ProtoBuilder) mergeFrom(input.readRemaining());
    }
}
