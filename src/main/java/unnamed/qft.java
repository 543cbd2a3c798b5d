package unnamed;

/** Another name of {@link RawMessageInfo}. */
public class qft extends RawMessageInfo {
    public qft(GeneratedMessageLite defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
