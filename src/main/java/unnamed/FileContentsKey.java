/*
 * ResourceKey naming a whole resource type: keys are equal when they hold the same ResourceType
 * constant, hash as that constant, and print as Resource(NAME).
 */
package unnamed;

public final class FileContentsKey implements ResourceKey {
    public final ResourceType resourceType;

    public FileContentsKey(ResourceType resourceType) {
        this.resourceType = resourceType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FileContentsKey)) return false;
        return this.resourceType == ((FileContentsKey) other).resourceType;
    }

    @Override
    public final int hashCode() {
        return this.resourceType.hashCode();
    }

    @Override
    public final String toString() {
        return "Resource(" + this.resourceType.name() + ")";
    }
}
