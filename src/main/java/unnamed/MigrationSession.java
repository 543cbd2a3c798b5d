package unnamed;

/**
 * The migration session as AppComponent.migrationSessionProvider hands it out (resolved and dropped
 * by the D2D flow activity's injector). No file shows its members or how it is built.
 */
public interface MigrationSession {
}
