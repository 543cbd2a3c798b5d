package unnamed;

/** Told when the bound migration service is ready (BaseMigrationActivity). */
public interface ServiceStateListener {
    void onServiceReady();
}
