package unnamed;

/** Another name of {@link MessageLiteOrBuilder}. */
public interface qfk extends MessageLiteOrBuilder {
}
