package unnamed;

import java.io.IOException;

/** How a message is read: merges a message's bytes into a mutable message of its class, then freezes it. */
public class ProtoSchema {
    ProtoSchema() {
    }

    public void mergeFrom(Object message, ProtoInputReader reader, Object extensions) throws IOException {
        mergeFrom(message, reader.input);
    }

    final void mergeFrom(Object message, ProtoInput input) {
        GeneratedMessageLite into = (GeneratedMessageLite) message;
        if (!into.isMutable()) {
            throw new UnsupportedOperationException("Cannot merge into a built message.");
        }
        GeneratedMessageLite.merge(into, GeneratedMessageLite.parseFrom(into, input.bytes));
        input.lastTag = 0;
    }

    public void makeImmutable(Object message) {
        ((GeneratedMessageLite) message).makeImmutable();
    }
}
