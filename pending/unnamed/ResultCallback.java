package unnamed;

public interface ResultCallback {
    void onResult(OsMigrationConfig config);
}
