/*
 * FileItemId identifies one indexed file of a SystemAppItemType, with equality and hashing on the
 * type and the index and a string key built from both.
 */
package unnamed;

public final class FileItemId implements ItemId {
    private final SystemAppItemType itemType;
    private final int index;

    public FileItemId(SystemAppItemType itemType, int index) {
        this.itemType = itemType;
        this.index = index;
    }

    @Override
    public final SystemAppItemType getItemType() {
        return this.itemType;
    }

    @Override
    public final String getKey() {
        // For example, index 3 gives "xoem:" + the type's number + ":3".
        return "xoem:" + this.itemType.getNumber() + ":" + this.index;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FileItemId)) {
            return false;
        }
        FileItemId o = (FileItemId) other;
        // The types are compared with ==, so equality needs the same itemType object and the same
        // index.
        return this.itemType == o.itemType && this.index == o.index;
    }

    @Override
    public final int hashCode() {
        // A type hash of 7 with index 3 gives 7*31+3 = 220.
        return this.itemType.hashCode() * 31 + this.index;
    }

    @Override
    public final String toString() {
        return "FileItemId(itemType=" + this.itemType + ", index=" + this.index + ")";
    }
}
