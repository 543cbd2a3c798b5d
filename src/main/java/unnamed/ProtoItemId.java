/*
 * ProtoItemId identifies the single proto record of a SystemAppItemType: equality and the hash use
 * only the type, and the key ends in ":proto" instead of an index.
 */
package unnamed;

public final class ProtoItemId implements ItemId {
    private final SystemAppItemType itemType;

    public ProtoItemId(SystemAppItemType itemType) {
        this.itemType = itemType;
    }

    @Override
    public final SystemAppItemType getItemType() {
        return this.itemType;
    }

    @Override
    public final String getKey() {
        // The "proto" suffix is never a number, so this key can't collide with a FileItemId key
        // for the same type.
        return "xoem:" + this.itemType.getNumber() + ":proto";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProtoItemId)) {
            return false;
        }
        ProtoItemId o = (ProtoItemId) other;
        return this.itemType == o.itemType;
    }

    @Override
    public final int hashCode() {
        return this.itemType.hashCode();
    }

    @Override
    public final String toString() {
        return "ProtoItemId(itemType=" + this.itemType + ")";
    }
}
