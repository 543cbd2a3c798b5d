package unnamed;

// guess: the flavor of a transfer request as MultiTransportTargetItemPrefetcher checks it against
// the flavors that support file payloads; the first commit calls it FlavorType (a name the UI enum
// FlavorType holds) and makes it with MigrateUtil.toFlavorType. Its key is taken as the flavor's
// name, as the request's source info carries it.
public final class FlavorKey {
    public final String key;

    private FlavorKey(String key) {
        this.key = key;
    }

    /** The flavor's name, as the logs print it. */
    public String name() {
        return key;
    }

    public static FlavorKey of(BackupProgressProto flavorProgress) {
        return new FlavorKey(flavorProgress.getMessage());
    }
}
