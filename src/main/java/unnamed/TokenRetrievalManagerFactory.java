package unnamed;

/** guess: the injected provider of the migration config that NotesImporter reads (ImportComponentProvider reads it). */
public interface TokenRetrievalManagerFactory extends Provider2<OsMigrationConfig> {
}
