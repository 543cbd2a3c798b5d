package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/** A message as the code that stores or sends it sees it: its wire form, as bytes or written out. */
public interface ConfigMessage2 extends MessageLite {
    byte[] toByteArray();

    void writeTo(OutputStream out) throws IOException;

    /** A new builder of this message's type, empty. */
    ProtoBuilder newBuilderForType();

    /** A new builder that starts from this message. */
    ProtoBuilder toBuilder();

    /** The parser that reads this message's type back from its bytes. */
    @SuppressWarnings("unchecked")
    default MessageParser getParserForType() {
        return GeneratedMessageLite.parserFor((Class<? extends GeneratedMessageLite>) getClass());
    }
}
