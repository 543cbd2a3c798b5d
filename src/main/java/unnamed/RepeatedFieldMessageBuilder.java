package unnamed;

/** The message builder. */
public class RepeatedFieldMessageBuilder<M extends GeneratedMessageLite> extends ShortNameMessageBuilder<M> {
    public RepeatedFieldMessageBuilder(M defaultInstance) {
        super(defaultInstance);
    }

    /** Replaces an element of the message's repeated field, under its obfuscated name. */
    public final ProtoBuilder D(int index, Object value) {
        return setElement(null, index, value);
    }
}
