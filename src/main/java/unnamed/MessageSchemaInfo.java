package unnamed;

/** Another name of {@link RawMessageInfo}. */
public class MessageSchemaInfo extends RawMessageInfo {
    public MessageSchemaInfo(GeneratedMessageLite defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
