package unnamed;

/** What every message is. */
public interface MessageLite extends MessageLiteOrBuilder {
}
