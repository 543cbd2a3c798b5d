package unnamed;

/** A node's instance id extension: the VE id in the high and the instance id in the low 32 bits. Its field number is this runtime's own key. */
public final class InstanceIdExtension {
    public static final GeneratedExtension<NodeProto, Long> key = new GeneratedExtension<>(1, 0L);

    private InstanceIdExtension() {
    }
}
