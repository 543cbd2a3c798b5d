package unnamed;

/** Another name of {@link MessageLiteOrBuilder}. */
public interface ProtoMessageOrBuilder extends MessageLiteOrBuilder {
}
