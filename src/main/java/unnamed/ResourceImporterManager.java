package unnamed;

/**
 * What the importer-map provider (ImportersFactoryCreator) reads: the provider of the importer
 * factory whose map it builds.
 */
// guess: written from ImportersFactoryCreator, its only caller (deps.importerFactory.get()).
public final class ResourceImporterManager {
    public final AppScope importerFactory;

    public ResourceImporterManager(AppScope importerFactory) {
        this.importerFactory = importerFactory;
    }
}
