/*
 * Holds a component as one string. equals, hashCode, toString and identity all use that string.
 * toPersistableBundle writes it under cr.KEY_NODE_COMPONENT through BundleCodec, and
 * componentRefFromBundle reads that key back. The package string sits behind a lazy value and is
 * produced only on the first getNodePackage call.
 */
package unnamed;
import kotlin.Lazy;

import android.os.PersistableBundle;

public final class ComponentRefImpl implements ComponentRef {
    public final String nodeComponent;
    private final Lazy nodePackageSupplier;
    public final Lazy lazySubcomponent;

    public ComponentRefImpl(String nodeComponent) {
        nodeComponent.getClass();
        this.nodeComponent = nodeComponent;
        // Both lazy values wrap suppliers bound to this instance, and nothing is computed until
        // the first getValue call.
        Supplier2 supplier = new Supplier2(this, 18);
        this.nodePackageSupplier = new LazyValue(supplier);
        this.lazySubcomponent = new LazyValue(new Supplier2(this, 19));
    }

    /**
     * Keeps only the other identifier's component string.
     */
    public ComponentRefImpl(ComponentIdentifier other) {
        this(other.getNodeComponent());
    }

    @Override
    public ComponentRef asComponentRef() {
        return this;
    }

    @Override
    public String getNodeComponent() {
        return this.nodeComponent;
    }

    @Override
    public String getNodePackage() {
        return (String) nodePackageSupplier.getValue();
    }

    @Override
    public String getSubcomponent() {
        throw null;
    }

    @Override
    public String identity() {
        return this.nodeComponent;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComponentRefImpl)) {
            return false;
        }
        ComponentRefImpl componentRef = (ComponentRefImpl) other;
        // Compares the component string only, which matches hashCode, so equal refs hash alike.
        return StringUtils2.areEqual(this.nodeComponent, componentRef.nodeComponent);
    }

    @Override
    public int hashCode() {
        return this.nodeComponent.hashCode();
    }

    @Override
    public String toString() {
        return this.nodeComponent;
    }

    @Override
    public PersistableBundle toPersistableBundle() {
        return BundleCodec.componentRefToBundle(this);
    }
}
