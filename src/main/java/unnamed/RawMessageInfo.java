package unnamed;

/**
 * A message's schema info, as request 3 answers it: its default instance, the info string and
 * its objects (blank names, nested classes, enum verifiers). The runtime reads the message's
 * fields from its class, so this only carries what the message gave.
 */
public class RawMessageInfo {
    public final GeneratedMessageLite defaultInstance;
    public final String info;
    public final Object[] objects;

    public RawMessageInfo(GeneratedMessageLite defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }

    public final GeneratedMessageLite getDefaultInstance() {
        return defaultInstance;
    }
}
