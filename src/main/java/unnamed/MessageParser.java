package unnamed;

import java.io.InputStream;

/** Parses one message type from the bytes its {@code toByteArray} wrote. */
public class MessageParser {
    private final Class<? extends GeneratedMessageLite> type;

    public MessageParser(Class<? extends GeneratedMessageLite> type) {
        this.type = type;
    }

    public final Class<? extends GeneratedMessageLite> messageType() {
        return type;
    }

    @SuppressWarnings("unchecked")
    public final <T extends GeneratedMessageLite> T parseFrom(byte[] data) {
        return (T) GeneratedMessageLite.parseFrom(GeneratedMessageLite.getDefaultInstance(type), data);
    }

    public final <T extends GeneratedMessageLite> T parseFrom(byte[] data, Object extensionRegistry) {
        return parseFrom(data);
    }

    public final <T extends GeneratedMessageLite> T parseFrom(ProtoBytes data) {
        return parseFrom(data.toByteArray());
    }

    @SuppressWarnings("unchecked")
    public final <T extends GeneratedMessageLite> T parseFrom(InputStream in) {
        return (T) GeneratedMessageLite.parseFrom(GeneratedMessageLite.getDefaultInstance(type), in);
    }
}
