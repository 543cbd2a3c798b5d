package unnamed;

/** Another name of {@link MessageLiteOrBuilder}. */
public interface ReadableMessage extends MessageLiteOrBuilder {
}
