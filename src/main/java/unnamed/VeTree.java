package unnamed;

import java.util.List;

/** The nodes of a logged VE tree. */
public final class VeTree {
    public final List<NodeProto> nodes;

    public VeTree(List<NodeProto> nodes) {
        this.nodes = nodes;
    }
}
