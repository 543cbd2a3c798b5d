package unnamed;

/** Another name of {@link RawMessageInfo}. */
public class ProtoMessageInfo extends RawMessageInfo {
    public ProtoMessageInfo(GeneratedMessageLite defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
