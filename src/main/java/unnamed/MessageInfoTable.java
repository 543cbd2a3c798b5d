package unnamed;

/** Another name of {@link RawMessageInfo}. */
public class MessageInfoTable extends RawMessageInfo {
    public MessageInfoTable(GeneratedMessageLite defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
