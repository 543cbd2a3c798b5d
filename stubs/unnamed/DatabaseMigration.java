// Stand-in for androidx.room.migration.Migration: moves a database from one schema version to the next.
package unnamed;

public abstract class DatabaseMigration {
    public final int startVersion;
    public final int endVersion;

    protected DatabaseMigration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    public abstract void migrate(MigrationDatabase database);
}
