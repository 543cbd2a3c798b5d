/*
 * Value pairing a package name with a size in bytes. Two instances are equal only when both the
 * name and the size match.
 */
package unnamed;

public final class PackageWithSize {
    public final String packageName;
    public final long sizeInBytes;

    public PackageWithSize(String packageName, long sizeInBytes) {
        this.packageName = packageName;
        this.sizeInBytes = sizeInBytes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof PackageWithSize) && StringUtils2.b(this.packageName, ((PackageWithSize) other).packageName) && this.sizeInBytes == ((PackageWithSize) other).sizeInBytes;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the name's hash times 31 plus HashUtil.r of the size, so it covers the same
        // two fields that equals compares.
        return (this.packageName.hashCode() * 31) + HashUtil.r(this.sizeInBytes);
    }

    @Override
    public final String toString() {
        return "PackageWithSize(packageName=" + this.packageName + ", sizeInBytes=" + this.sizeInBytes + ")";
    }
}
