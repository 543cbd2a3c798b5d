package unnamed;

/** Another name of {@link RawMessageInfo}. */
public class qrd extends RawMessageInfo {
    public qrd(GeneratedMessageLite defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
