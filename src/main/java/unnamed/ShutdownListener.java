package unnamed;

/** Told when fetching the source device's apps is done (BaseMigrationActivity). */
public interface ShutdownListener {
    void onAppFetchDone();
}
