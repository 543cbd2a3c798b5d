package unnamed;

/** {@link MessageLite} under another name: what every message is. */
public interface ProtoMessageLite extends MessageLite {
    /** The message's wire form. */
    byte[] l();
}
