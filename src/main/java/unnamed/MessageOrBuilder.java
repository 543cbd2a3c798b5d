package unnamed;

/** Another name of {@link MessageLiteOrBuilder}. */
public interface MessageOrBuilder extends MessageLiteOrBuilder {
}
