/*
 * Upgrades the Authorization table from schema version 1 to 2 by adding a nullable signatureHash
 * column.
 */
package unnamed;

public final class AuthorizationMigration1To2 extends DatabaseMigration {
    public AuthorizationMigration1To2() {
        super(1, 2);
    }

    @Override
    public final void migrate(MigrationDatabase database) {
        database.execSQL("ALTER TABLE Authorization ADD COLUMN signatureHash TEXT");
    }
}
