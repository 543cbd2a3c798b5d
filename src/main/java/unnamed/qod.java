package unnamed;

/** A message under another obfuscated name: {@code l()} is its wire form. */
public interface qod extends qqt {
    byte[] l();

    default byte[] toByteArray() {
        return l();
    }

    /** The message's wire form as bytes. */
    default ProtoBytes j() {
        return ProtoBytes.copyFrom(l());
    }
}
