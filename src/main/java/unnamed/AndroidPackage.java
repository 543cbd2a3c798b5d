/*
 * Holds one entry of the metadata's androidPackages array: a package name and its signature
 * strings in JSON order, compared by value.
 */
package unnamed;

import java.util.List;

public final class AndroidPackage {
    public final String name;

    public final List<String> signatures;

    /** The strings of the metadata entry's signatureHashes array, in JSON order (empty when absent). */
    public final List<String> signatureHashes;

    public AndroidPackage(String name, List<String> signatures) {
        this(name, signatures, java.util.Collections.emptyList());
    }

    public AndroidPackage(String name, List<String> signatures, List<String> signatureHashes) {
        // Only the name is checked; getClass throws NullPointerException for a null name, while
        // signatures is stored as given.
        name.getClass();
        this.name = name;
        this.signatures = signatures;
        this.signatureHashes = signatureHashes;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AndroidPackage) {
                AndroidPackage it = (AndroidPackage) o;
                if (LangUtils.areEqual(this.name, it.name) && LangUtils.areEqual(this.signatures, it.signatures)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String name = this.name;
        // Combines 31 times the name hash with the signature list's hash.
        return (name != null ? name.hashCode() : 0) * 31 + this.signatures.hashCode();
    }

    @Override
    public final String toString() {
        return "AndroidPackage(name=" + this.name + ", signatures=" + this.signatures + ")";
    }
}
