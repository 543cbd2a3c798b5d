package unnamed;

/** A message under another name: {@code l()} is its wire form. */
public interface WireMessage extends ProtoMessageLite {
    byte[] l();

    default byte[] toByteArray() {
        return l();
    }

    /** The size of the message's wire form: the length prefix of a nested message (the schema writes the same bytes). */
    default int i(MessageSchema schema) {
        return l().length;
    }

    /** The message's wire form as bytes. */
    default ProtoBytes j() {
        return ProtoBytes.copyFrom(l());
    }
}
