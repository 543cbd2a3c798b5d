package unnamed;

/**
 * A text that the code keeps encoded; MigrationDataUtil.decodeText reads its text through
 * ProtoSetters.decode.
 * guess: no file holds this class; the encoding is the code's hidden-string scheme, so no decoder
 * is written: text holds no plain text (null) unless a caller sets it.
 */
public final class EncodedValue {
    /** The plain text, which nothing here decodes. */
    public String text;
}
