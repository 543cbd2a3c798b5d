package unnamed;

/** A node's instance id extension: the VE id in the high and the instance id in the low 32 bits. Its field number is this runtime's own key. */
public final class InstanceIdExtension {
    public static final qqp<NodeProto, Long> key = new qqp<>(1, 0L);

    private InstanceIdExtension() {
    }
}
