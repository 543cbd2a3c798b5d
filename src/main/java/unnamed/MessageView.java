package unnamed;

/** Another name of {@link MessageLiteOrBuilder}. */
public interface MessageView extends MessageLiteOrBuilder {
}
