package unnamed;

/** {@link MessageLite} under its obfuscated name: what every message is. */
public interface ProtoMessageLite extends MessageLite {
    /** The message's wire form. */
    byte[] l();
}
