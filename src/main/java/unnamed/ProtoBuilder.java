package unnamed;

/**
 * The last of the builder names ({@link MessageBuilder}, {@link GeneratedMessageLite.Builder},
 * {@link RepeatedFieldMessageBuilder}, {@link qpn}): the runtime hands out its builders as this, so each is every name.
 */
public class ProtoBuilder<M extends GeneratedMessageLite> extends qpn<M> implements ConfigBuilder {
    public ProtoBuilder(M defaultInstance) {
        super(defaultInstance);
    }

    @Override
    public ProtoBuilder setIdentifier(FileIdentifier bytes) {
        return mergeFrom(bytes.toByteArray());
    }

    @Override
    public ProtoBuilder setBytes(byte[] bytes) {
        return mergeFrom(bytes);
    }
}
