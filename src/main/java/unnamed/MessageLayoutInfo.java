package unnamed;

/** Another name of {@link RawMessageInfo}. */
public class MessageLayoutInfo extends RawMessageInfo {
    public MessageLayoutInfo(GeneratedMessageLite defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
