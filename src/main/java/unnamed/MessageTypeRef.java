package unnamed;

/** Another name of {@link MessageParser}. */
public class MessageTypeRef extends MessageParser {
    public MessageTypeRef(Class<? extends GeneratedMessageLite> type) {
        super(type);
    }
}
