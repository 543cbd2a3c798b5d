package unnamed;

/** Another name of {@link RawMessageInfo}. */
public class RawLayoutInfo extends RawMessageInfo {
    public RawLayoutInfo(GeneratedMessageLite defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
