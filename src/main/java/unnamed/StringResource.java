package unnamed;

/**
 * A string that a contract's config gives either as its text (value) or as a resource of another
 * package (packageResource); one of the two is set. INSTANCE is the companion that the config
 * codec reads before it builds one.
 */
public final class StringResource {
    public static final Object INSTANCE = new Object();

    public final String value;
    public final PackageResourceRef packageResource;

    public StringResource(String value, PackageResourceRef packageResource) {
        this.value = value;
        this.packageResource = packageResource;
    }
}
