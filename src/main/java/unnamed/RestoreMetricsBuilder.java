package unnamed;

/** Starts the restore metrics events that the cloud restore flow fills with its start and end. */
public final class RestoreMetricsBuilder {
    private RestoreMetricsBuilder() {
    }

    /** A builder of an empty restore metrics event. */
    public static ProtoBuilder newEvent() {
        return RestoreEventProto.DEFAULT_INSTANCE.newBuilder();
    }
}
