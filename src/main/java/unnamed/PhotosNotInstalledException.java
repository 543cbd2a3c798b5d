package unnamed;

/** Google Photos is installed but disabled, so its backup service cannot be bound. */
public final class PhotosNotInstalledException extends Exception {
    public PhotosNotInstalledException() {
        super("Google Photos is not installed or is disabled");
    }
}
