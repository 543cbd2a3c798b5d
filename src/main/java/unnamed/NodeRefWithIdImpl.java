package unnamed;

import android.os.PersistableBundle;

/** Component, node name and instance id; equal when all three are. */
public final class NodeRefWithIdImpl implements NodeRefWithId {
    public final String nodeComponent;
    public final String nodeName;
    public final long nodeId;

    public NodeRefWithIdImpl(String nodeComponent, String nodeName, long nodeId) {
        nodeComponent.getClass();
        nodeName.getClass();
        this.nodeComponent = nodeComponent;
        this.nodeName = nodeName;
        this.nodeId = nodeId;
    }

    public NodeRefWithIdImpl(NodeWithId other) {
        this(other.getNodeComponent(), other.getNodeName(), other.getNodeId());
    }

    @Override
    public ComponentRef asComponentRef() {
        return new ComponentRefImpl(this);
    }

    @Override
    public NodeRef asNodeRef() {
        return new NodeRefImpl(this);
    }

    @Override
    public NodeRefWithId asNodeRefWithId() {
        return this;
    }

    @Override
    public long getNodeId() {
        return this.nodeId;
    }

    @Override
    public String getNodeComponent() {
        return this.nodeComponent;
    }

    @Override
    public String getNodeName() {
        return this.nodeName;
    }

    @Override
    public String getNodePackage() {
        return asComponentRef().getNodePackage();
    }

    @Override
    public String getSubcomponent() {
        return asComponentRef().getSubcomponent();
    }

    @Override
    public String identity() {
        return NodeIdUtils.describeNodeRef(this);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NodeRefWithIdImpl)) {
            return false;
        }
        NodeRefWithIdImpl that = (NodeRefWithIdImpl) other;
        return this.nodeId == that.nodeId
            && this.nodeComponent.equals(that.nodeComponent)
            && this.nodeName.equals(that.nodeName);
    }

    @Override
    public int hashCode() {
        return ((this.nodeComponent.hashCode() * 31) + this.nodeName.hashCode()) * 31 + Long.hashCode(this.nodeId);
    }

    @Override
    public String toString() {
        return NodeIdUtils.describeNodeRef(this) + "#" + this.nodeId;
    }

    @Override
    public PersistableBundle toPersistableBundle() {
        return BundleCodec.nodeRefWithIdToBundle(this);
    }
}
