package unnamed;

/** A message as flags and byte functions see it. */
public interface BytesMessage extends MessageLite {
    /** The message's bytes. */
    byte[] l();
}
