package unnamed;

/** Another name of {@link MessageLiteOrBuilder}. */
public interface qqu extends MessageLiteOrBuilder {
}
