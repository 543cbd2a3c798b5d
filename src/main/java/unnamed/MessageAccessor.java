package unnamed;

/** Another name of {@link MessageLiteOrBuilder}. */
public interface MessageAccessor extends MessageLiteOrBuilder {
}
