package unnamed;

/** The builder calls for a resource's TransportSnapshot: its type name, and the built message. */
public final class TransportSnapshotDsl {
    private TransportSnapshotDsl() {
    }

    public static void setResourceType(String resourceType, MessageBuilder<?> builder) {
        builder.copyOnWrite();
        TransportSnapshot snapshot = (TransportSnapshot) builder.instance;
        snapshot.bitField0_ |= 1;
        snapshot.name = resourceType;
    }

    public static TransportSnapshot build(MessageBuilder<?> builder) {
        return (TransportSnapshot) builder.build();
    }
}
