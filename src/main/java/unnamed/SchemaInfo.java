package unnamed;

/** Another name of {@link RawMessageInfo}. */
public class SchemaInfo extends RawMessageInfo {
    public SchemaInfo(GeneratedMessageLite defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
