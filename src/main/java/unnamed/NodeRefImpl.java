/*
 * An immutable pair of a component string and a node name, both required to be non-null. Equality
 * and hashing use both fields, and identity and toString give "component:name".
 * toPersistableBundle writes the pair through BundleCodec.nodeToBundle, which
 * BundleCodec.nodeFromBundle reverses into a new NodeRefImpl.
 */
package unnamed;

import android.os.PersistableBundle;

public final class NodeRefImpl implements NodeRef {
    public final String nodeComponent;
    public final String nodeName;

    public NodeRefImpl(String nodeComponent, String nodeName) {
        // Null arguments throw NullPointerException here, before any field is set.
        nodeComponent.getClass();
        nodeName.getClass();
        this.nodeComponent = nodeComponent;
        this.nodeName = nodeName;
    }

    public NodeRefImpl(NodeIdentifier other) {
        this(other.getNodeComponent(), other.getNodeName());
    }

    @Override
    public ComponentRef asComponentRef() {
        // Builds a new ComponentRefImpl on each call; it keeps the component string and drops the
        // node name.
        return new ComponentRefImpl(this);
    }

    @Override
    public NodeRef asNodeRef() {
        return this;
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
        throw null;
    }

    @Override
    public String getSubcomponent() {
        throw null;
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
        if (!(other instanceof NodeRefImpl)) {
            return false;
        }
        NodeRefImpl nodeRef = (NodeRefImpl) other;
        return StringUtils2.areEqual(this.nodeComponent, nodeRef.nodeComponent)
            && StringUtils2.areEqual(this.nodeName, nodeRef.nodeName);
    }

    @Override
    public int hashCode() {
        // For example, component hash c and name hash n give 31·c + n. This uses the same two
        // fields as equals.
        return (this.nodeComponent.hashCode() * 31) + this.nodeName.hashCode();
    }

    @Override
    public String toString() {
        return NodeIdUtils.describeNodeRef(this);
    }

    @Override
    public PersistableBundle toPersistableBundle() {
        return BundleCodec.nodeToBundle(this);
    }
}
