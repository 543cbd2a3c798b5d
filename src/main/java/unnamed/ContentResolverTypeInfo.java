/*
 * Immutable value pairing an int type with an optional custom label; equality, hashing and the
 * text form all use both fields.
 */
package unnamed;

public final class ContentResolverTypeInfo {
    public final int type;
    public final String customTypeLabel;

    public ContentResolverTypeInfo(int type, String customTypeLabel) {
        this.type = type;
        this.customTypeLabel = customTypeLabel;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (this != obj) {
            if (obj instanceof ContentResolverTypeInfo) {
                ContentResolverTypeInfo contentResolverTypeInfo = (ContentResolverTypeInfo) obj;
                // Equal only when the types match and StringUtils2.areEqual accepts both labels;
                // any argument that is not a ContentResolverTypeInfo, null included, is unequal.
                if (this.type == contentResolverTypeInfo.type && StringUtils2.areEqual(this.customTypeLabel, contentResolverTypeInfo.customTypeLabel)) {
                    return equal;
                }
            }
            equal = false;
        }
        return equal;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String label = this.customTypeLabel;
        int hashCode = label == null ? 0 : label.hashCode();
        // A null label hashes as 0, so type 2 with no label gives 2 * 31 + 0 = 62.
        return (this.type * 31) + hashCode;
    }

    @Override
    public final String toString() {
        return "ContentResolverTypeInfo(type=" + this.type + ", customTypeLabel=" + this.customTypeLabel + ")";
    }
}
