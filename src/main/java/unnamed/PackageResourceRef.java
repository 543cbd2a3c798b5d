package unnamed;

/** A string resource of another package: the package's name and the resource's id in it. */
public final class PackageResourceRef {
    public final String packageName;
    public final Integer resourceId;

    public PackageResourceRef(String packageName, Integer resourceId) {
        this.packageName = packageName;
        this.resourceId = resourceId;
    }
}
