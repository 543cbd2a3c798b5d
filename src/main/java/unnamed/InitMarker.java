package unnamed;

/**
 * A class-initialisation marker: ForegroundMigrateService's constructor reads it first. Like
 * ParcelHelper.marker, it carries no information.
 */
public final class InitMarker {
    public static final int value = 0;

    private InitMarker() {}
}
