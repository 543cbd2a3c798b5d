// Stand-in for androidx.room.RoomOpenDelegate: the generated schema callbacks (create, drop, migrate,
// validate) with the schema version and identity hashes; RoomDatabase calls them when it opens.
package unnamed;

public abstract class DatabaseCallbackBase implements DatabaseOpenHelper {
    public final int version;
    public final String identityHash;
    public final String legacyIdentityHash;

    protected DatabaseCallbackBase(int version, String identityHash, String legacyIdentityHash) {
        this.version = version;
        this.identityHash = identityHash;
        this.legacyIdentityHash = legacyIdentityHash;
    }

    public abstract void createAllTables(Database db);

    public abstract void dropAllTables(Database db);

    public abstract void onOpen(Database db);

    public abstract void onPreMigrate(Database db);

    public abstract void onCreate();

    public abstract void onPostMigrate();

    public abstract ValidationResult onValidateSchema(Database db);
}
