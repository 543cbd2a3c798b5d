package unnamed;

/**
 * The photos backup service's call descriptors that {@link PhotosBackupStub} builds on first use
 * and keeps here; the stub locks on this class while it builds one.
 */
public final class PermissionBuilderFactory {
    private PermissionBuilderFactory() {}

    public static volatile slc disableBackupMethod;
    public static volatile slc enableBackupMethod;
    public static volatile slc getPhotosStatusMethod;
}
